package app.speedtest;

import kotlin.jvm.internal.Intrinsics;

/**
 * Speed test outcome; each figure stays null until that stage has produced it.
 */
public final class SpeedResult {
    public final String exitIp;
    public final Double latencyMs;
    public final Double downMbps;
    public final Double upMbps;

    public SpeedResult(Double latencyMs, Double downMbps, Double upMbps, String exitIp) {
        this.latencyMs = latencyMs;
        this.downMbps = downMbps;
        this.upMbps = upMbps;
        this.exitIp = exitIp;
    }

    /**
     * Each mask bit keeps one existing field: 1 latency, 2 download, 4 upload, 8 exit IP; e.g.
     * mask 14 replaces only latency.
     */
    public static SpeedResult copy$default(SpeedResult speedResult, Double latencyMs, Double downMbps, Double upMbps, String exitIp, int mask) {
        if ((mask & 1) != 0) {
            latencyMs = speedResult.latencyMs;
        }
        if ((mask & 2) != 0) {
            downMbps = speedResult.downMbps;
        }
        if ((mask & 4) != 0) {
            upMbps = speedResult.upMbps;
        }
        if ((mask & 8) != 0) {
            exitIp = speedResult.exitIp;
        }
        speedResult.getClass();
        return new SpeedResult(latencyMs, downMbps, upMbps, exitIp);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeedResult)) {
            return false;
        }
        SpeedResult speedResult = (SpeedResult) obj;
        return Intrinsics.areEqual(this.latencyMs, speedResult.latencyMs) && Intrinsics.areEqual(this.downMbps, speedResult.downMbps) && Intrinsics.areEqual(this.upMbps, speedResult.upMbps) && Intrinsics.areEqual(this.exitIp, speedResult.exitIp);
    }

    public final int hashCode() {
        Double latency = this.latencyMs;
        int hashCode = (latency == null ? 0 : latency.hashCode()) * 31;
        Double down = this.downMbps;
        int hashCode2 = (hashCode + (down == null ? 0 : down.hashCode())) * 31;
        Double up = this.upMbps;
        int hashCode3 = (hashCode2 + (up == null ? 0 : up.hashCode())) * 31;
        String ip = this.exitIp;
        return hashCode3 + (ip != null ? ip.hashCode() : 0);
    }

    public final String toString() {
        return "SpeedResult(latencyMs=" + this.latencyMs + ", downMbps=" + this.downMbps + ", upMbps=" + this.upMbps + ", exitIp=" + this.exitIp + ")";
    }
}
