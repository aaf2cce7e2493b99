// Stand-in for a protector's native loader (com.nmmedit.protect), which is not served here. Its
// native library is not shipped, so this only stands in for the call; nothing is decoded.
package com.nmmedit.protect;

public final class NativeUtil {
    public static void classes2Init0(int index) {}
}
