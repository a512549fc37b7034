/*
 * Abstract holder that pairs an optional list position with a payload of type T; each constructor
 * sets either, both or neither.
 */
package com.welbelor.aamvp.common.event;

public abstract class EventBusData<T> {

    public int position;
    public T data;

    public EventBusData() {
    }

    public EventBusData(T data) {
        this.data = data;
    }

    public EventBusData(int position) {
        this.position = position;
    }

    public EventBusData(int position, T data) {
        this.position = position;
        this.data = data;
    }

}
