package com.baidu.ocr.sdk.model;

import java.util.List;

/**
 * Stand-in for the Baidu OCR SDK's GeneralResult: the lines of text recognised in an image.
 */
public class GeneralResult {
    private final List<WordSimple> wordList;

    public GeneralResult(List<WordSimple> wordList) {
        this.wordList = wordList;
    }

    public List<WordSimple> getWordList() {
        return wordList;
    }
}
