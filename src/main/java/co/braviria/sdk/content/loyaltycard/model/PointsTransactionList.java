/*
 * Wraps the pointsRequests JSON array so Gson can read a list of PointsTransaction objects. The
 * getter returns null when that key is missing.
 */
package co.braviria.sdk.content.loyaltycard.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PointsTransactionList {
    @SerializedName("pointsRequests")
    private List<PointsTransaction> mPointsTransactions;

    public List<PointsTransaction> getPointsTransactions() {
        return mPointsTransactions;
    }

    public void setPointsTransactions(List<PointsTransaction> mPointsTransactions) {
        this.mPointsTransactions = mPointsTransactions;
    }
}
