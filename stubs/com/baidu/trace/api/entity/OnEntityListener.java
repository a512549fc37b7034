package com.baidu.trace.api.entity;

/**
 * Stand-in for the Baidu Trace SDK's OnEntityListener: receives entity search answers.
 */
public abstract class OnEntityListener {
    public void onSearchEntityCallback(SearchResponse response) {
    }
}
