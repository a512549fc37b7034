/*
 * A print record for Gson; @Expose matters only when Gson excludes unexposed fields.
 */
package com.common.server;

import com.google.gson.annotations.Expose;

public class PrintBean{
		@Expose
		public String Barcode;
		@Expose
		public String comment;
		@Expose
		public String loc_name;
		@Expose
		public String Qty;
}
