package com.baidu.ocr.sdk.model;

import java.io.File;

/**
 * Stand-in for the Baidu OCR SDK's GeneralBasicParams: the image to read and whether to detect its
 * orientation.
 */
public class GeneralBasicParams {
    /**
     * Never read by this OCR; the SDK sends both to its service.
     */
    boolean detectDirection;
    File imageFile;

    public void setDetectDirection(boolean detectDirection) {
        this.detectDirection = detectDirection;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
