/*
 * Immutable value object holding one process-exit record: pid, process name, reason code,
 * importance, pss, rss, timestamp and an optional trace file. Its equals, hashCode and toString
 * cover all eight fields, so two records with the same values act as one key in hashed
 * collections.
 */
package crashreport;

public final class ApplicationExitInfoImpl extends ApplicationExitInfo {
    public final int pid;

    public final String processName;

    public final int reasonCode;

    public final int importance;

    public final long pss;

    public final long rss;

    public final long timestamp;

    public final String traceFile;

    public ApplicationExitInfoImpl(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile) {
        this.pid = pid;
        this.processName = processName;
        this.reasonCode = reasonCode;
        this.importance = importance;
        this.pss = pss;
        this.rss = rss;
        this.timestamp = timestamp;
        this.traceFile = traceFile;
    }

    @Override
    public int getPid() {
        return pid;
    }

    @Override
    public String getProcessName() {
        return processName;
    }

    @Override
    public int getReasonCode() {
        return reasonCode;
    }

    @Override
    public int getImportance() {
        return importance;
    }

    @Override
    public long getPss() {
        return pss;
    }

    @Override
    public long getRss() {
        return rss;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getTraceFile() {
        return traceFile;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ApplicationExitInfo is matched through its getters, not just this class. processName
        // must be non-null, because equals is called on it directly, while traceFile may be null
        // on both sides.
        if (o instanceof ApplicationExitInfo) {
            ApplicationExitInfo that = (ApplicationExitInfo) o;
            return (this.pid == that.getPid()) && (this.processName.equals(that.getProcessName())) && (this.reasonCode == that.getReasonCode()) && (this.importance == that.getImportance()) && (this.pss == that.getPss()) && (this.rss == that.getRss()) && (this.timestamp == that.getTimestamp()) && ((this.traceFile == null) ? (that.getTraceFile() == null) : this.traceFile.equals(that.getTraceFile()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running value by 1000003 and then XORing the
        // field in. A long is first reduced to an int by XORing its high and low 32-bit halves.
        int partial;
        int result = 1;
        result *= 1000003;
        result ^= this.pid;
        result *= 1000003;
        result ^= this.processName.hashCode();
        result *= 1000003;
        result ^= this.reasonCode;
        result *= 1000003;
        result ^= this.importance;
        result *= 1000003;
        long pssValue = this.pss;
        // Worked example: a pss of 0x1_0000_0002 gives 0x0000_0001 from the shift, and the XOR of
        // the two halves leaves 3 as the folded value.
        partial = (int) (pssValue ^ (pssValue >>> 32));
        result = (result ^ partial) * 1000003;
        long rssValue = this.rss;
        result = (result ^ ((int) (rssValue ^ (rssValue >>> 32)))) * 1000003;
        long timestampValue = this.timestamp;
        // partial already has the final 1000003 multiply applied, so the trace hash below is XORed
        // in last and never multiplied.
        partial = (result ^ ((int) (timestampValue ^ (timestampValue >>> 32)))) * 1000003;
        String str = this.traceFile;
        // A null trace file counts as 0, which keeps the hash consistent with equals treating two
        // null trace files as equal.
        int traceHash = (str == null) ? 0 : str.hashCode();
        return partial ^ traceHash;
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, and a null trace file prints as the text null.
        return "ApplicationExitInfo{"
                + "pid=" + this.pid + ", "
                + "processName=" + this.processName + ", "
                + "reasonCode=" + this.reasonCode + ", "
                + "importance=" + this.importance + ", "
                + "pss=" + this.pss + ", "
                + "rss=" + this.rss + ", "
                + "timestamp=" + this.timestamp + ", "
                + "traceFile=" + this.traceFile
                + "}";
    }
}
