package com.baidu.ocr.sdk.exception;

/**
 * Stand-in for the Baidu OCR SDK's OCRError: why an OCR request failed.
 */
public class OCRError extends Exception {
}
