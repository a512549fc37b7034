/*
 * Sets up a paired Bluetooth device under Robolectric and captures what the app sends to it.
 * pairDevice prepares the adapter and its bond list. pair builds on pairDevice, takes the output
 * pipe of the serial socket and starts a daemon thread. That thread copies every chunk into the
 * shared buffer, and into a file when one is given. received() then copies that buffer out under
 * the same lock the thread writes with.
 */
package com.welbelor.teenysoftapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * A Bluetooth printer of the host under Robolectric: Bluetooth on and its permission granted, one device paired,
 * and the bytes the app writes to its serial (SPP) socket read back by a thread of its own (from the shadow
 * socket's pipe; Robolectric hands the one socket to every device) and kept, in memory and in a file if one is given.
 */
public final class BluetoothPrinter {

    /**
     * Only the reader thread fills this buffer and only received() reads it; they run on different
     * threads, so both lock on this object.
     */
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    private BluetoothPrinter() {
    }

    /** Pairs a device of the host (Bluetooth on, its permissions granted, as the user does), beside those paired before. */
    public static BluetoothDevice pairDevice(String name, String address) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        // Copied from the adapter's current bond list so that devices paired earlier stay paired.
        // The LinkedHashSet keeps their order and adds a device equal to one already there only
        // once.
        Set<BluetoothDevice> paired = new LinkedHashSet<>(adapter.getBondedDevices());
        paired.add(device);
        shadowOf(adapter).setBondedDevices(paired);
        return device;
    }

    /** Pairs the printer of that name and address; the bytes written to it go to the file too when one is given. */
    public static BluetoothPrinter pair(String name, String address, File file) throws IOException {
        BluetoothDevice device = pairDevice(name, address);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        // The readable end of the pipe fed by the socket's output stream; everything the app
        // writes to the socket comes out here.
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        BluetoothPrinter printer = new BluetoothPrinter();
        // Opened in append mode, so one file can gather output across several pairings. It is
        // opened before the thread starts, so a bad path fails this call with IOException.
        OutputStream out = file == null ? null : new FileOutputStream(file, true);
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[1024];
            try {
                // The loop ends when read returns -1 at end of stream, or 0. Each chunk of up to
                // 1024 bytes is kept in the order it arrived.
                for (int n; (n = sink.read(buffer)) > 0; ) {
                    synchronized (printer.received) {
                        printer.received.write(buffer, 0, n);
                    }
                    if (out != null) {
                        out.write(buffer, 0, n);
                        // Flushed per chunk so that the file already holds every byte read while
                        // the test is still running.
                        out.flush();
                    }
                }
            } catch (IOException e) {
                // the app closed the printer
            }
        }, "bluetooth printer " + address);
        // A daemon thread, so a reader still waiting on the pipe does not keep the JVM alive after
        // the tests.
        reader.setDaemon(true);
        reader.start();
        return printer;
    }

    /** The bytes written to the printer so far. */
    public byte[] received() {
        synchronized (received) {
            // A copy taken at this moment; bytes written later do not change the returned array.
            return received.toByteArray();
        }
    }
}
