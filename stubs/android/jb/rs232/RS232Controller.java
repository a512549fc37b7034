package android.jb.rs232;

import android.content.Context;

/**
 * Stand-in for the PDA device SDK's RS232Controller, the device's serial port. This device has no
 * port: opening and closing only mark the port open or closed, what is written goes nowhere, and
 * nothing is ever read, so the listener given on opening is never called.
 */
public class RS232Controller {
    public interface OnDataListener {
        void onData(byte[] data);
    }

    private static final RS232Controller INSTANCE = new RS232Controller();

    private boolean open;

    public static RS232Controller getInstance() {
        return INSTANCE;
    }

    public void Rs232_Open(int baudRate, int dataBits, char parity, int stopBits, OnDataListener listener,
                           Context context) {
        open = true;
    }

    /** Returns the number of bytes written: none while the port is closed. */
    public int Rs232_Write(byte[] data) {
        return open ? data.length : 0;
    }

    public void Rs232_Close() {
        open = false;
    }
}
