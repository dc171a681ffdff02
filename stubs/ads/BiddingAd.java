/*
 * Stand-in for the ad mediation SDK's bidding ad (an ad service, not rebuilt): it holds the
 * network's ad and its bid price.
 */
package ads;

public class BiddingAd {

    public final SdkAd sdkAd = new SdkAd();

    private final double cpm;

    public BiddingAd(double cpm) {
        this.cpm = cpm;
    }

    public double getCpm() {
        return cpm;
    }

    /**
     * The network's ad; it keeps the price of the last win notification.
     */
    public static class SdkAd {

        public int winPrice;

        public void sendWinNotification(int price) {
            winPrice = price;
        }
    }
}
