/*
 * Carries stream metadata as nine public final fields, assigned once in the constructor and read
 * directly afterwards; nothing is validated or derived.
 */
package unnamed;

public class StreamInfo {
    
    /**
     * Each argument is stored unchanged in the field of the same name, so nulls pass through as
     * given.
     */
    public StreamInfo(String comment, String date, String user, String verified, EmbedInfo embeds, String murmurHash, String filename, String sortedHash, int noOfFiles){
        this.comment = comment;
        this.date = date;
        this.user = user;
        this.verified = verified;
        this.embeds = embeds;
        this.murmurHash = murmurHash;
        this.filename = filename;
        this.sortedHash = sortedHash;
        this.noOfFiles = noOfFiles;
    }
    public final String comment;
    public final String date;
    public final String user;
    public final String verified;
    public final EmbedInfo embeds;
    public final String murmurHash;
    public final String filename;
    public final String sortedHash;
    public final int noOfFiles;


}
