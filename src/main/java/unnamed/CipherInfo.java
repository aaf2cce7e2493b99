package unnamed;

/**
 * How a sample is encrypted: key, initialization vector, mode, pattern and subsamples.
 */
public final class CipherInfo {
    public byte[] iv;
    public byte[] key;
    public int mode;
    public int[] clearByteCounts;
    public int[] encryptedByteCounts;
    public int numSubSamples;
    public int encryptedBlocks;
    public int clearBlocks;

    public void set(int numSubSamples, int[] clearByteCounts, int[] encryptedByteCounts, byte[] key, byte[] iv, int mode, int encryptedBlocks, int clearBlocks) {
        this.numSubSamples = numSubSamples;
        this.clearByteCounts = clearByteCounts;
        this.encryptedByteCounts = encryptedByteCounts;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }
}
