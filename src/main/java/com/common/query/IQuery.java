/*
 * Contract for a background task: doPost computes a result, callback receives it.
 */
package com.common.query;

public interface IQuery<T> {
    /**
     * 执行相关任务
     *
     */
    T doPost(int requestCode, Object... arg);

    /**
     * 结果返回
     */
    void callback(int requestCode, T result);
}
