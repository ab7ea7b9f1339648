/* Stand-in for the Vlion SDK's bidding outcome reasons (not served by any registry). */
package cn.vlion.ad.inland.base.adapter;

public enum VlionBidderSource {
    OtherReason
}
