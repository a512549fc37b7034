package android.device;

/**
 * Stand-in for the PDA device SDK's ScanManager, the scan head's settings on a scanning PDA. This
 * device has no scan head, so no setting is set: each asked-for value comes back null. Scans reach
 * the app only as the scan broadcasts its receivers listen for.
 */
public class ScanManager {
    public String[] getParameterString(int[] ids) {
        return new String[ids.length];
    }
}
