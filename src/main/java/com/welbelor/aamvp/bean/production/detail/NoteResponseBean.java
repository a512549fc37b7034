/*
 * DataSetBean subclass that fixes NoteDetailBean as its element type.
 */
package com.welbelor.aamvp.bean.production.detail;

import com.welbelor.aamvp.bean.DataSetBean;

public class NoteResponseBean extends DataSetBean<NoteDetailBean> {
}
