package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu Map SDK's GeoCodeResult: the answer to an address-to-point search, which
 * the stand-in GeoCoder is never asked for.
 */
public class GeoCodeResult extends SearchResult {
}
