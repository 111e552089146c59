/*
 * Holds one product-detail payload as Gson parses it from JSON: the master, merchandising, pricing
 * and inventory sections, the videos, an extra grammage message and, for combos, a nested list of
 * child payloads of this same type. The getters return the fields as stored.
 * convertToProductDetails flattens the sections into one Product_details record: it copies each
 * video into a Videos object and takes the weight/piece value, unit and uom from the master
 * section. That method dereferences the merchandising, master, pricing and inventory sections with
 * no null check, so all four must have been present in the parsed JSON before it is called.
 */
package com.syrizo.pdp.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrizo.catalog.model.ProductInventoryResponse;
import com.syrizo.catalog.model.ProductMasterResponse;
import com.syrizo.catalog.model.ProductPricingResponse;
import com.syrizo.catalog.model.ProductVideo;
import com.syrizo.catalog.model.TextValueWeightData;
import com.syrizo.catalog.model.WeightAndPieceDetails;
import com.syrizo.merchandising.widgetconfig.Product_details;
import com.syrizo.merchandising.widgetconfig.Videos;

import java.util.ArrayList;

public class PdpDataDao {

    /**
     * Each child has the full payload shape of the parent. The field stays null when the key is
     * absent, because it has no initializer.
     */
    @SerializedName("child_products")
    @Expose
    private ArrayList<PdpDataDao> comboChildProduct;

    @SerializedName("product_master")
    @Expose
    private ProductMasterResponse prMasterResp;

    @SerializedName("product_merchantdising")
    @Expose
    private PdpMerchantResponse prMerchantResp;

    @SerializedName("product_pricing")
    @Expose
    private ProductPricingResponse prPricingResp;

    @SerializedName("product_inventory")
    @Expose
    private ProductInventoryResponse prInventoryResp;

    /**
     * Starts as an empty list, so an absent key yields no videos. An explicit JSON null still
     * replaces it with null, which is why convertToProductDetails checks for null.
     */
    @SerializedName("product_videos")
    @Expose
    public ArrayList<ProductVideo> prVideos = new ArrayList<>();


    /**
     * Only getExtraGrammageMessage reads this; convertToProductDetails does not use it.
     */
    @SerializedName("extra_grammage_message")
         @Expose
         public String extra_grammage_message;

    public ArrayList<PdpDataDao> getComboChildProduct() {
        return comboChildProduct;
    }

    public ProductMasterResponse getPrMasterResp() {
        return prMasterResp;
    }

    public PdpMerchantResponse getPrMerchantResp() {
        return prMerchantResp;
    }

    public ProductPricingResponse getPrPricingResp() {
        return prPricingResp;
    }

    public ProductInventoryResponse getPrInventoryResp() {
        return prInventoryResp;
    }

    public ArrayList<ProductVideo> getPrVideosResp() {
        return prVideos;
    }

    public String getExtraGrammageMessage() {
        return extra_grammage_message;
    }

    /**
     * widgetPosition and position are copied into their own constructor slots unchanged. Many
     * other slots get fixed "", 0, 0.0, false or null values rather than payload data.
     */
    public Product_details convertToProductDetails(int widgetPosition , int position) {
        // Empty defaults mean a payload without a weight/piece block still builds a
        // WeightAndPieceDetails, holding three empty strings.
        String unit = "" , value = "" , uom = "";
        ArrayList<Videos> list = new ArrayList<>();
        // Guards against an explicit JSON null. A null list skips the loop and leaves the Videos
        // list empty.
        if (prVideos != null) {
            for (int i = 0; i < prVideos.size(); i++) {
                list.add(new Videos(prVideos.get(i).getVideoName(),
                        prVideos.get(i).getVideoLink(),
                        prVideos.get(i).getVideoType()));
            }
        }
        // TextUtils.isEmpty is true for both null and "", so a null weight message becomes ""
        // while "500 g" passes through as is. The same rule applies to the delivery type on the
        // next line.
        String wtMsg = !TextUtils.isEmpty(prMerchantResp.getWtMsg()) ? prMerchantResp.getWtMsg() : "";
        String deliveryType = !TextUtils.isEmpty(prMerchantResp.getProductDeliveryType()) ? prMerchantResp.getProductDeliveryType() : "";
        // The three values are copied as returned, so a present block with a null unit still
        // passes null onward.
        if(prMasterResp.getWeightAndPieceDetails() != null){
           value  = prMasterResp.getWeightAndPieceDetails().getValue();
           unit  = prMasterResp.getWeightAndPieceDetails().getUnit();
           uom  = prMasterResp.getWeightAndPieceDetails().getUom();

        }
            // Arguments are positional, so their order must match the Product_details constructor
            // exactly. Stock units fill four slots, and base discount, base price and piece count
            // fill two each. isCombo maps only the value 1 to true; 0, 2 or an absent key (0) give
            // false.
            Product_details product_details = new Product_details(
                "",
                prPricingResp.getBaseDiscount(),
                prInventoryResp.getStockUnits(),
                prMasterResp.getNet(),
                prInventoryResp.getStockUnits(),
                list,
                prMerchantResp.getMerchandiseName(),
                prMerchantResp.getPrNoOfPiceces(),
                prMerchantResp.getPrServes(),
                prMasterResp.getUom(),
                prInventoryResp.getSlotCustomMessage(),
                deliveryType,
                "",
                prMerchantResp.getPrNoOfPiceces(),
                prPricingResp.getBasePrice(),
                0,
                prInventoryResp.getSlotAvailable(),
                prMasterResp.getPrId(),
                prMasterResp.getSlug(),
                prInventoryResp.getNextAvailableBy(),
                prMerchantResp.getPrImage()
                , 0, 0,
                prMasterResp.getGross(),
                "",
                prPricingResp.getHubDiscount(),
                        prMerchantResp.getIsCombo()==1 ? true : false,
                        prPricingResp.getBaseDiscount(),
                0.0,
                prMasterResp.getPrName(),
                prInventoryResp.getStockUnits(),
                        prPricingResp.getBasePrice(),
                0,
                wtMsg,
                        widgetPosition,
                        prInventoryResp.getStockUnits(),
                position, 0 ,"","",
                new WeightAndPieceDetails(value, unit,uom ,new TextValueWeightData("","")),
                prPricingResp.getAppDiscount(), false ,0.0,0.0, null, "", 0.0, 0.0, "", "");

        return product_details;
    }
}
