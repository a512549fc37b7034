package com.dradaza.billhandle;

/**
 * Lists what a bill handler supplies: its setup, work, result handling and clearing.
 */
public interface Off_BillFactory<T> {
    T billOperation();

    void ini();

    void clear();

    void result(int request, T t);
}
