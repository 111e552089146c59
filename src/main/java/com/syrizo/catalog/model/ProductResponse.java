/*
 * Gathers the parts of one product response: master, merchandising, pricing, inventory and
 * optional category data, videos, an extra-grammage message, and Infiniti and experiment details.
 * Gson fills them from their JSON keys, or the five-argument constructor and setters do.
 * convertToProductDetails flattens these parts into one Product_details. Along the way it copies
 * the videos and turns empty texts into empty strings. It also picks one discount percentage with
 * calculateDiscountPercentage, turns it into a rounded price with calculateDiscountPrice, and
 * copies effective price and cashback when both are present. The master, merchandising, pricing
 * and inventory parts must all be set before that call.
 */
package com.syrizo.catalog.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrizo.merchandising.widgetconfig.Product_details;
import com.syrizo.merchandising.widgetconfig.Videos;
import com.syrizo.productsdiscovery.data.remote.model.BFFFIlterModel2;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class ProductResponse {

    @Expose
    @SerializedName("product_master")
    private ProductMasterResponse prMasterResp;

    @Expose
    @SerializedName("product_merchantdising")
    private ProductMerchantResponse prMerchantResp;

    @Expose
    @SerializedName("product_pricing")
    private ProductPricingResponse prPricingResp;

    @Expose
    @SerializedName("product_inventory")
    private ProductInventoryResponse prInventoryResp;

    /**
     * Responses without category_details leave this null, and getPrCategoryDetails returns that
     * null.
     */
    @Nullable
    @Expose
    @SerializedName("category_details")
    private CategoryDatum prCategoryDetails;

    /**
     * Starts as an empty list, but being public and non-final it can be replaced, including by
     * null, which convertToProductDetails guards against.
     */
    @Expose
    @SerializedName("product_videos")
    public ArrayList<ProductVideo> prVideos = new ArrayList<>();

    @Expose
    @SerializedName("extra_grammage_message")
    public String extraGrammageMessage;

    /**
     * Bound to the JSON key setFBTAdapter. The FALSE default keeps it non-null when that key is
     * absent, because Gson runs the no-argument constructor and its field initializers.
     */
    @Expose
    @SerializedName("setFBTAdapter")
    public Boolean checkFBTAdapter = Boolean.FALSE;


    public Boolean getCheckFBTAdapter() {
        return checkFBTAdapter;
    }

    public void setCheckFBTAdapter(Boolean checkFBTAdapter) {
        this.checkFBTAdapter = checkFBTAdapter;
    }

    public ProductResponse() {
    }


    /**
     * Leaves category, Infiniti and experiment details null, and keeps the empty video list and
     * the FALSE flag. That is enough for convertToProductDetails as long as the four parts passed
     * in are non-null.
     */
    public ProductResponse(ProductMasterResponse prMasterResp, ProductMerchantResponse prMerchantResp, ProductPricingResponse prPricingResp, ProductInventoryResponse prInventoryResp, String extraGrammageMessage) {
        this.prMasterResp = prMasterResp;
        this.prMerchantResp = prMerchantResp;
        this.prPricingResp = prPricingResp;
        this.prInventoryResp = prInventoryResp;
        this.extraGrammageMessage = extraGrammageMessage;
    }

    public ProductMasterResponse getPrMasterResp() {
        return prMasterResp;
    }

    public ProductMerchantResponse getPrMerchantResp() {
        return prMerchantResp;
    }

    public void setPrMasterResp(ProductMasterResponse prMasterResp) {
        this.prMasterResp = prMasterResp;
    }

    public void setPrMerchantResp(ProductMerchantResponse prMerchantResp) {
        this.prMerchantResp = prMerchantResp;
    }

    public void setPrPricingResp(ProductPricingResponse prPricingResp) {
        this.prPricingResp = prPricingResp;
    }

    public void setPrInventoryResp(ProductInventoryResponse prInventoryResp) {
        this.prInventoryResp = prInventoryResp;
    }

    public ProductPricingResponse getPrPricingResp() {
        return prPricingResp;
    }

    public ProductInventoryResponse getPrInventoryResp() {
        return prInventoryResp;
    }

    /**
     * Returns the held list itself, so changes the caller makes show up in later conversions.
     */
    public ArrayList<ProductVideo> getPrVideosResp() {
        return prVideos;
    }

    public String getExtraGrammageMessage() {
        return extraGrammageMessage;
    }

    public CategoryDatum getPrCategoryDetails() {
        return prCategoryDetails;
    }

    public void setPrCategoryDetails(@Nullable CategoryDatum prCategoryDetails) {
        this.prCategoryDetails = prCategoryDetails;
    }

    /**
     * Public state with no Gson annotations; it starts as an empty string rather than null.
     */
    public String deliveryType = "";

    @Expose
    @SerializedName("infinitiDetails")
    public BFFFIlterModel2.Data.InfinitiDetailsPlp infinitiDetails;

    @Expose
    @SerializedName("experimentDetails")
    public BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp experimentDetails;


    public void setExperimentDetails(BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp experimentDetails) {
        this.experimentDetails = experimentDetails;
    }

    public void setInfinitiDetails(BFFFIlterModel2.Data.InfinitiDetailsPlp infinitiDetails) {
        this.infinitiDetails = infinitiDetails;
    }

    public BFFFIlterModel2.Data.InfinitiDetailsPlp getInfinitiDetails() {
        return infinitiDetails;
    }

    public BFFFIlterModel2.Data.InfinitiExperimentDetailsPlp getExperimentDetails() {
        return experimentDetails;
    }

    /**
     * Requires prMasterResp, prMerchantResp, prPricingResp and prInventoryResp to be non-null,
     * since each is dereferenced without a check. widgetPosition and position are copied into the
     * result as given.
     */
    public Product_details convertToProductDetails(int widgetPosition, int position) {
        ArrayList<Videos> videosArrayList = new ArrayList<>();
        // Copies each ProductVideo's name, link and type into a Videos, keeping their order. An
        // empty or null list gives an empty one.
        if (prVideos != null) {
            for (int i = 0; i < prVideos.size(); i++) {
                videosArrayList.add(new Videos(prVideos.get(i).getVideoName(), prVideos.get(i).getVideoLink(),prVideos.get(i).getVideoType()));
            }
        }


        // TextUtils.isEmpty treats null and empty alike. So these three texts become empty
        // strings, not the text null that the concatenations below would produce.
        String wtMsg = "";
        if (!TextUtils.isEmpty(prMerchantResp.getWtMsg()))
            wtMsg = prMerchantResp.getWtMsg();
        String productDeliveryType = "";
        if (!TextUtils.isEmpty(prMerchantResp.getProductDeliveryType()))
            productDeliveryType = prMerchantResp.getProductDeliveryType();

        String weightAndPieceValue ="";
        String weightAndPieceUnit = "";
        String weightAndPieceUom="";
        // Without weight and piece details all three values stay empty. With them, the values are
        // copied as returned, nulls included.
        if (prMasterResp.getWeightAndPieceDetails()!=null)
        {
            weightAndPieceValue= prMasterResp.getWeightAndPieceDetails().getValue();
            weightAndPieceUnit = prMasterResp.getWeightAndPieceDetails().getUnit();
            weightAndPieceUom = prMasterResp.getWeightAndPieceDetails().getUom();
        }

        String usp ="";
        if(!TextUtils.isEmpty(prMerchantResp.getProductUsp()))
            usp = prMerchantResp.getProductUsp();

        // Example: base price 199 and base discount 15 give a percentage of 15. Then 199 - 0.15 *
        // 199 = 169.15, which Math.round turns into 169 before it widens back to double.
        double discount_percentage = calculateDiscountPercentage();

        double discount_price = Math.round(calculateDiscountPrice(discount_percentage));
        double cashBackAmount=0.0;
        double effectivePrice = 0.0;
        // Effective price and cashback are copied only when both are present; if either is null,
        // both stay 0.0. The boxed values are unboxed on assignment.
        if (prPricingResp!=null && prPricingResp.infinitiProductDetails!=null && prPricingResp.infinitiProductDetails.getEffectivePrice()!=null && prPricingResp.infinitiProductDetails.getCashbackAmount()!=null) {
            effectivePrice =prPricingResp.infinitiProductDetails.getEffectivePrice();
            cashBackAmount = prPricingResp.infinitiProductDetails.getCashbackAmount();
        }

        // Each "" + value turns a null into the text null. Values this response does not hold are
        // passed as 0, 0.0, false or empty strings, and is_combo becomes true only when it equals
        // 1.
        Product_details product_details = new Product_details(
                "" + usp,
                prPricingResp.getBaseDiscount(),
                prInventoryResp.getStockUnits(),
                "" + prMasterResp.getNet(),
                prInventoryResp.getStockUnits(),
                videosArrayList,
                "" + prMerchantResp.getMerchandiseName(),
                "" + prMerchantResp.getNo_of_pcs(),
                "" + prMerchantResp.getServes(),
                "" + prMasterResp.getUom(),
                "" + prInventoryResp.getSlotCustomMessage(),
                "" + productDeliveryType,
                "",
                "" + prMerchantResp.getNo_of_pcs(),
                prPricingResp.getBasePrice(),
                0,
                prInventoryResp.getSlotAvailable(),
                "" + prMasterResp.getPrId(),
                "" + prMasterResp.getSlug(),
                "" + prInventoryResp.getNextAvailableBy(),
                "" + prMerchantResp.getPrImage(),
                0,
                0,

                "" + prMasterResp.getGross(),
                "",
                prPricingResp.getHubDiscount(),
                prMerchantResp.getIs_combo() == 1 ? true : false,
                prPricingResp.getBaseDiscount(),
                0.0,
                "" + prMasterResp.getPrName(),
                prInventoryResp.getStockUnits(),

                prPricingResp.getBasePrice(),
                0,
                "" + wtMsg,
                widgetPosition,


                prInventoryResp.getStockUnits(),
                position,
                0,
                "",
                "",
                new WeightAndPieceDetails(weightAndPieceValue,weightAndPieceUnit,weightAndPieceUom,new TextValueWeightData("","")),
                prPricingResp.getAppDiscount(),
                false,
                discount_percentage,
                discount_price,
                "",
                "",
                effectivePrice,
                cashBackAmount,
                "",""
        );
        return product_details;
    }

    /**
     * A positive percentage reduces the base price by that share; for example, 500 at 10 gives
     * 450. Zero or less returns the base price unchanged. The result is left unrounded for the
     * caller.
     */
    private double calculateDiscountPrice(double discount_percentage) {
        double discountPrice;
        if (discount_percentage > 0) {
            discountPrice = prPricingResp.getBasePrice() - (discount_percentage / 100) * prPricingResp.getBasePrice();
        } else {
            discountPrice = prPricingResp.getBasePrice();
        }
        return discountPrice;
    }

    // First positive discount among base, hub and city; otherwise 0.
    private double calculateDiscountPercentage() {
        double discount = 0.0;

        // Only one branch runs, so discounts are never added together: base 5 and hub 10 gives 5,
        // and base 0, hub 0, city 8 gives 8. Negative values are passed over like zero.
        if (prPricingResp.getBaseDiscount() > 0) {
            discount = discount + prPricingResp.getBaseDiscount();
        } else if (prPricingResp.getHubDiscount() > 0) {
            discount = discount + prPricingResp.getHubDiscount();
        } else if (prPricingResp.getCityDiscount() > 0) {
            discount = discount + prPricingResp.getCityDiscount();
        }
        return discount;
    }

    /**
     * Public flag with no Gson annotations; it starts false.
     */
    public boolean showFilter = false;
}
