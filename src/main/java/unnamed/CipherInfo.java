/*
 * Holds the encryption data of one sample. set keeps references to the caller's byte-count arrays
 * and IV rather than copies, so later changes to those arrays show here.
 */
package unnamed;

/**
 * How a sample is encrypted: initialization vector and subsamples.
 */
public final class CipherInfo {
    public byte[] iv;
    public int[] clearByteCounts;
    public int[] encryptedByteCounts;

    public void set(int numSubSamples, int[] clearByteCounts, int[] encryptedByteCounts, byte[] key, byte[] iv, int mode, int encryptedBlocks, int clearBlocks) {
        this.clearByteCounts = clearByteCounts;
        this.encryptedByteCounts = encryptedByteCounts;
        this.iv = iv;
    }
}
