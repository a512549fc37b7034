package com.baidu.ocr.sdk.model;

/**
 * Stand-in for the Baidu OCR SDK's AccessToken: the session granted by the OCR service.
 */
public class AccessToken {
}
