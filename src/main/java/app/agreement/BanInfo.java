/*
 * Read-only view of a ban: its reason, start time and expiry time.
 */
package app.agreement;

public interface BanInfo {
    String getBanReason();
    long getBanTime();
    long getBanExpireTime();
}
