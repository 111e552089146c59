/*
 * Callback contract for handing over a parsed review, either as the older ReviewResponse model or
 * as the V2 RatingResponse model.
 */
package com.syrizo.orders;

import com.syrizo.orders.model.ReviewResponse;
import com.syrizo.rating.model.RatingResponse;

public interface OrderRatingInterface {
    void OrderRatingResponse(ReviewResponse ratingResponse);
    void OrderRatingResponseV2(RatingResponse ratingResponse);

}
