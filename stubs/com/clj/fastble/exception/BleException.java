package com.clj.fastble.exception;

/**
 * Stand-in for FastBle's BleException: why a Bluetooth operation failed.
 */
public class BleException {
    /**
     * Concrete here and holding only a description, while FastBle's BleException is abstract,
     * carries a code and comes as subclasses.
     */
    private final String description;

    public BleException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
