package unnamed;

/**
 * The parts of a report model that carry attached files.
 */
public abstract class ReportModel {

    /**
     * The files sent with a report.
     */
    public abstract static class FilesPayload {

        /**
         * One file of the payload: its name and its (compressed) contents.
         */
        public abstract static class PayloadFile {
            public abstract String getFilename();

            public abstract byte[] getContents();
        }
    }
}
