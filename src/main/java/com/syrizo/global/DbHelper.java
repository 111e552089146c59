/*
 * Keeps the app's local SQLite store for cart lines, cart add-ons, favourite products, favourite
 * recipes with their ingredients and images, notifications, recently searched places and an
 * out-of-stock table, all in one database file managed through SQLiteOpenHelper. Each table's
 * schema is a CREATE TABLE IF NOT EXISTS string assembled from column-name constants. onCreate
 * runs all of these, while onUpgrade first hands the version pair to the Room migration hook and
 * then drops and recreates every table. The data methods typically open the database, run one
 * statement or query, map rows to model objects by column position, and close the database before
 * returning. Most of them swallow SQLiteDatabaseLockedException, so a locked database gives a
 * silent no-op write or an empty, zero or null result rather than an error.
 */
package com.syrizo.global;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.syrizo.catalog.model.CartData;
import com.syrizo.global.room.data.SyrizoDatabase;
import com.syrizo.location.model.PlacesData;
import com.syrizo.notifications.model.NotificationData;
import com.syrizo.recipe.model.Ingredient;
import com.syrizo.recipe.model.RecipeItemData;
import com.syrizo.recipe.model.RecipeResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class DbHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. Raising it makes the
     * next open call onUpgrade, which wipes every table listed in oldUpgrade. Lowering it makes
     * the helper call onDowngrade, which by default throws.
     */
    public static final int DATABASE_VERSION = 23;
    /**
     * Every DbHelper instance, including those made by getInstance, opens this same database file.
     */
    private static final String DATABASE_NAME = "syrizo";
    private static final String TABLE_CART = "cart";
    private static final String TABLE_FAVORITE_PRODUCT = "favoriteProducts";
    private static final String TABLE_FAVORITE_RECIPE = "favoriteRecipe";
    private static final String TABLE_INGREDIENT = "ingredients";
    private static final String TABLE_IMAGES = "images";
    private static final String TABLE_ADDONS = "addons";
    private static final String TABLE_LOCATION_SEARCHED = "locationSearched";
    private static final String TABLE_NOTIFICATIONS = "notifications";
    private static final String TABLE_OUTOFSTOCK = "outofstock";

    private static final String KEY_OUTOFSTOCK_ID = "id";
    private static final String KEY_OUTOFSTOCK_PRODUCT_ID = "productId";
    private static final String KEY_OUTOFSTOCK_PRODUCT_STOCK = "productStock";

    /**
     * Stored as TEXT at the end of the notifications table, so getNotifications reads them back at
     * positions 8 and 9.
     */
    private static final String KEY_NOTIFICATION_CREATED_AT = "created_at";
    private static final String KEY_NOTIFICATION_ENDS_AT = "ends_at";

    private static final String TAG = "com.syrizo.global.DbHelper";

    /**
     * These two fields are read only when onUpgrade passes them to the migration hook and when
     * getInstance copies them into a new helper.
     */
    private Executor dbExecutor;
    private SyrizoDatabase syrizoDatabase;

    /**
     * This constructor leaves dbExecutor and syrizoDatabase null, and an upgrade opened through
     * this instance passes those nulls to cartTableMigrationToRoomTable.
     */
    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Use this constructor when an upgrade must reach the Room database, because onUpgrade
     * forwards these two values to cartTableMigrationToRoomTable.
     */
    public DbHelper(Executor dbExecutor, SyrizoDatabase syrizoDatabase, Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.dbExecutor = dbExecutor;
        this.syrizoDatabase = syrizoDatabase;
    }

    /**
     * The cart read methods fetch by index, so the order of these columns in CREATE_TABLE_CART
     * matters. Index 0 is id, 1 productId, 4 productBasePrice, 5 productQuantity and 11 is_combo.
     * KEY_CATEGORY_NAME maps to the column "CategoryId" and KEY_CATEGORY_ID to "Category_Id".
     * Swapping the two constants in a put or a read would swap the stored values.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_PRODUCT_ID = "productId";
    private static final String KEY_PRODUCT_NAME = "productName";
    private static final String KEY_PRODUCT_IMAGE = "productImage";
    private static final String KEY_PRODUCT_BASE_PRICE = "productBasePrice";
    private static final String KEY_HUB_ID = "productHubId";
    private static final String KEY_PRODUCT_QUANTITY = "productQuantity";
    private static final String KEY_PRODUCT_STOCK = "productStock";
    private static final String KEY_CATEGORY_NAME = "CategoryId";
    private static final String KEY_CATEGORY_ID = "Category_Id";
    private static final String KEY_IS_COMBO = "is_combo";
    private static final String KEY_AVAILABILITY_MESSAGE = "availabilityMessage";


    /**
     * KEY_RECIPE_ID is reused as the link column in the ingredients and images tables.
     * KEY_RECIPE_IMAGE appears only in the images table.
     */
    private static final String KEY_RECIPE_ID = "recipeId";
    private static final String KEY_RECIPE_TITLE = "recipeTitle";
    private static final String KEY_RECIPE_DESCRIPTION = "recipeDescription";
    private static final String KEY_RECIPE_PREP_TIME = "prepTime";
    private static final String KEY_RECIPE_METHOD = "recipeMethod";
    private static final String KEY_RECIPE_COOKBOOK = "recipeCookbook";
    private static final String KEY_RECIPE_CATEGORY = "recipeCategory";
    private static final String KEY_RECIPE_TAGS = "recipeTags";
    private static final String KEY_RECIPE_SERVES = "recipeServes";
    private static final String KEY_RECIPE_IMAGE = "recipeImage";


    /**
     * In the ingredients table these columns sit after id and recipeId, at positions 2 to 4, which
     * is where getRecipeIngredients reads them.
     */
    private static final String KEY_INGREDIENT_NAME = "ingredientName";
    private static final String KEY_INGREDIENT_QUANTITY = "ingredientQuantity";
    private static final String KEY_INGREDIENT_MEASUREMENT = "ingredientMeasurement";

    /**
     * These strings equal the cart column names, and KEY_ADDONS_ID equals KEY_ID. The same names
     * therefore address different tables, depending only on which table name the statement uses.
     */
    private static final String KEY_ADDONS_PRODUCT_ID = "productId";
    private static final String KEY_ADDONS_PRODUCT_NAME = "productName";
    private static final String KEY_ADDONS_PRODUCT_IMAGE = "productImage";
    private static final String KEY_ADDONS_PRODUCT_BASE_PRICE = "productBasePrice";
    private static final String KEY_ADDONS_HUB_ID = "productHubId";
    private static final String KEY_ADDONS_PRODUCT_QUANTITY = "productQuantity";
    private static final String KEY_ADDONS_ID = "id";
    private static final String KEY_ADDONS_PRODUCT_STOCK = "productStock";
    private static final String KEY_ADDONS_PARENT_PRODUCT_ID = "parentProductId";


    /**
     * The order of these columns in CREATE_TABLE_NOTIFICATIONS gives the positions 1 to 7 that
     * getNotifications reads.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_DEEPLINK = "deeplink";
    private static final String KEY_SEEN = "seen";
    private static final String KEY_NOTIFICATION_RECEIVED = "receivedDate";
    private static final String KEY_NOTIFICATION_PN_ICON = "pn_icon";


    /**
     * KEY_LOCATION_MAIN_TEXT is the column at position 3, which getRecentLocation reads into the
     * city name.
     */
    private static final String KEY_LOCATION_ID = "locationId";
    private static final String KEY_LOCATION_DESCRIPTION = "locationDescription";
    private static final String KEY_LOCATION_MAIN_TEXT = "locationMainText";
    private static final String KEY_LOCATION_SECONDARY_TEXT = "locationSecondaryText";

    /**
     * The base price column has TEXT affinity, so the float that addtoCart puts is stored as text.
     * Cursor.getFloat converts it back when it is read. IF NOT EXISTS lets create run against a
     * file that already has the table.
     */
    private static final String CREATE_TABLE_CART = "CREATE TABLE IF NOT EXISTS "
            + TABLE_CART + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_PRODUCT_ID + " TEXT, "
            + KEY_PRODUCT_NAME + " TEXT, "
            + KEY_PRODUCT_IMAGE + " TEXT, "
            + KEY_PRODUCT_BASE_PRICE + " TEXT, "
            + KEY_PRODUCT_QUANTITY + " INTEGER, "
            + KEY_PRODUCT_STOCK + " INTEGER, "
            + KEY_HUB_ID + " TEXT, "
            + KEY_CATEGORY_NAME + " TEXT, "
            + KEY_AVAILABILITY_MESSAGE + " TEXT, "
            + KEY_CATEGORY_ID + " TEXT, "
            + KEY_IS_COMBO + " INTEGER "
            + ")";

    /**
     * This schema has the same first eight columns as the cart table. That lets
     * getCompleteFavoriteProducts read indexes 1 to 7 exactly as the cart readers do.
     */
    private static final String CREATE_TABLE_FAVORITE_PRODUCT = "CREATE TABLE IF NOT EXISTS "
            + TABLE_FAVORITE_PRODUCT + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_PRODUCT_ID + " TEXT, "
            + KEY_PRODUCT_NAME + " TEXT, "
            + KEY_PRODUCT_IMAGE + " TEXT, "
            + KEY_PRODUCT_BASE_PRICE + " TEXT, "
            + KEY_PRODUCT_QUANTITY + " INTEGER, "
            + KEY_PRODUCT_STOCK + " INTEGER, "
            + KEY_HUB_ID + " TEXT "
            + ")";

    /**
     * This table holds only a generated id and a product id.
     */
    private static final String CREATE_TABLE_OUTOFSTOCK = "CREATE TABLE IF NOT EXISTS "
            + TABLE_OUTOFSTOCK + "(" + KEY_OUTOFSTOCK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_OUTOFSTOCK_PRODUCT_ID + " TEXT "
            + ")";

    /**
     * parentProductId comes last, at index 8, and ties each add-on row to the cart product it was
     * added with. getAddonsProduct selects only indexes 0 to 7.
     */
    private static final String CREATE_TABLE_ADDONS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_ADDONS + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_ADDONS_PRODUCT_ID + " TEXT, "
            + KEY_ADDONS_PRODUCT_NAME + " TEXT, "
            + KEY_ADDONS_PRODUCT_IMAGE + " TEXT, "
            + KEY_ADDONS_PRODUCT_BASE_PRICE + " TEXT, "
            + KEY_ADDONS_PRODUCT_QUANTITY + " INTEGER, "
            + KEY_ADDONS_PRODUCT_STOCK + " INTEGER, "
            + KEY_ADDONS_HUB_ID + " TEXT, "
            + KEY_ADDONS_PARENT_PRODUCT_ID + " TEXT "
            + ")";

    /**
     * Columns 1 (recipeId) through 9 (recipeServes) are passed by position to the RecipeItemData
     * constructor in getCompleteFavoriteRecipes.
     */
    private static final String CREATE_TABLE_FAVORITE_RECIPE = "CREATE TABLE IF NOT EXISTS "
            + TABLE_FAVORITE_RECIPE + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_RECIPE_ID + " TEXT, "
            + KEY_RECIPE_TITLE + " TEXT, "
            + KEY_RECIPE_DESCRIPTION + " TEXT, "
            + KEY_RECIPE_PREP_TIME + " TEXT, "
            + KEY_RECIPE_METHOD + " TEXT, "
            + KEY_RECIPE_COOKBOOK + " TEXT, "
            + KEY_RECIPE_CATEGORY + " TEXT, "
            + KEY_RECIPE_TAGS + " TEXT, "
            + KEY_RECIPE_SERVES + " TEXT "
            + ")";

    /**
     * Rows link to a recipe only through the recipeId text, with no foreign key. That is why
     * removeFromFavoriteRecipe deletes them with its own statement.
     */
    private static final String CREATE_TABLE_INGREDIENTS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_INGREDIENT + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_RECIPE_ID + " TEXT, "
            + KEY_INGREDIENT_NAME + " TEXT, "
            + KEY_INGREDIENT_QUANTITY + " TEXT, "
            + KEY_INGREDIENT_MEASUREMENT + " TEXT "
            + ")";


    /**
     * Holds one row per image URL, so a recipe with three images owns three rows sharing its
     * recipeId.
     */
    private static final String CREATE_TABLE_IMAGES = "CREATE TABLE IF NOT EXISTS "
            + TABLE_IMAGES + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_RECIPE_ID + " TEXT, "
            + KEY_RECIPE_IMAGE + " TEXT "
            + ")";

    /**
     * The autoincrement id orders getNotifications newest first. It is also the key that
     * updateNotificationSeenStatus and removeNotificationById match on.
     */
    private static final String CREATE_TABLE_NOTIFICATIONS = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NOTIFICATIONS + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_TITLE + " TEXT, "
            + KEY_MESSAGE + " TEXT, "
            + KEY_IMAGE + " TEXT, "
            + KEY_DEEPLINK + " TEXT, "
            + KEY_SEEN + " INTEGER, "
            + KEY_NOTIFICATION_RECEIVED + " TEXT, "
            + KEY_NOTIFICATION_PN_ICON + " TEXT, "
            + KEY_NOTIFICATION_CREATED_AT + " TEXT, "
            + KEY_NOTIFICATION_ENDS_AT + " TEXT "
            + ")";

    /**
     * locationId is UNIQUE, so inserting a place id that is already stored violates the
     * constraint. SQLiteDatabase.insert reports that by returning -1 instead of throwing, so no
     * duplicate row is added.
     */
    private static final String CREATE_TABLE_LOCATION_SEARCHED = "CREATE TABLE IF NOT EXISTS "
            + TABLE_LOCATION_SEARCHED + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_LOCATION_ID + " TEXT UNIQUE, "
            + KEY_LOCATION_DESCRIPTION + " TEXT ,"
            + KEY_LOCATION_MAIN_TEXT + " TEXT ,"
            + KEY_LOCATION_SECONDARY_TEXT + " TEXT "
            + ")";

    /**
     * SQLiteOpenHelper calls this only when the file has no stored version yet. The helper's own
     * version number is passed on to create.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        create(db, DATABASE_VERSION);
    }

    /**
     * The hook runs before oldUpgrade so it still sees the old tables with their rows. In the
     * reverse order it would only find freshly recreated, empty tables. Both calls run inside the
     * transaction SQLiteOpenHelper opens for an upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        cartTableMigrationToRoomTable(dbExecutor, db, syrizoDatabase, oldVersion, newVersion);
        oldUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Static so tests can build the full schema on any SQLiteDatabase. It executes the nine CREATE
     * statements in sequence.
     */
    @VisibleForTesting
    public static void create(SQLiteDatabase db, Integer oldVersion) {
        db.execSQL(CREATE_TABLE_CART);
        db.execSQL(CREATE_TABLE_FAVORITE_PRODUCT);
        db.execSQL(CREATE_TABLE_FAVORITE_RECIPE);
        db.execSQL(CREATE_TABLE_INGREDIENTS);
        db.execSQL(CREATE_TABLE_IMAGES);
        db.execSQL(CREATE_TABLE_NOTIFICATIONS);
        db.execSQL(CREATE_TABLE_LOCATION_SEARCHED);
        db.execSQL(CREATE_TABLE_ADDONS);
        db.execSQL(CREATE_TABLE_OUTOFSTOCK);
    }

    /**
     * This path is the same whatever the version pair: all nine tables are dropped and rebuilt
     * empty. Every stored cart line, favourite, notification and recent place is lost on any
     * version bump.
     */
    @VisibleForTesting
    public void oldUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CART);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE_PRODUCT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE_RECIPE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_INGREDIENT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_IMAGES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOCATION_SEARCHED);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ADDONS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_OUTOFSTOCK);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATIONS);

        // Create tables again
        onCreate(db);
    }

    /**
     * Each call builds a fresh helper that shares this one's executor and Room database. No
     * instance is cached or reused.
     */
    public synchronized DbHelper getInstance(Context context) {
        return new DbHelper(this.dbExecutor, this.syrizoDatabase, context);
    }

    /**
     * Inserts a new row on every call. Nothing makes productId unique, so adding the same product
     * twice gives two rows. getCartItemById then returns the first, and updateCartItem or
     * deleteItemFromCart touch both. When the database is locked, the row is silently not written.
     */
    public void addtoCart(CartData cartData) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_PRODUCT_ID, cartData.getProductId());
            values.put(KEY_PRODUCT_NAME, cartData.getProductName());
            values.put(KEY_PRODUCT_IMAGE, cartData.getImage());
            values.put(KEY_PRODUCT_BASE_PRICE, cartData.getBasePrice());
            values.put(KEY_PRODUCT_QUANTITY, cartData.getQuantity());
            values.put(KEY_PRODUCT_STOCK, cartData.getStock());
            values.put(KEY_HUB_ID, cartData.getHubId());
            values.put(KEY_CATEGORY_NAME, cartData.getCategoryName());
            values.put(KEY_AVAILABILITY_MESSAGE, cartData.getAvailabilityMessage());
            values.put(KEY_CATEGORY_ID, cartData.getCategoryId());
            values.put(KEY_IS_COMBO, cartData.getIsCombo());

// Inserting Row
            db.insert(TABLE_CART, null, values);
            // The database is closed after each write, so the next call through this helper
            // reopens it.
            db.close(); // Closing database connection

        } catch (SQLiteDatabaseLockedException ignored) {

        }
    }

    /**
     * Stores only the seven product fields the favourites table has. Like addtoCart it never
     * checks for an existing row, so callers use isFavoriteProductExist to avoid duplicates.
     */
    public void addToFavoriteProduct(CartData cartData) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_PRODUCT_ID, cartData.getProductId());
            values.put(KEY_PRODUCT_NAME, cartData.getProductName());
            values.put(KEY_PRODUCT_IMAGE, cartData.getImage());
            values.put(KEY_PRODUCT_BASE_PRICE, cartData.getBasePrice());
            values.put(KEY_PRODUCT_QUANTITY, cartData.getQuantity());
            values.put(KEY_PRODUCT_STOCK, cartData.getStock());
            values.put(KEY_HUB_ID, cartData.getHubId());
            // Inserting Row
            db.insert(TABLE_FAVORITE_PRODUCT, null, values);
            db.close(); // Closing database connection

        } catch (SQLiteDatabaseLockedException ignored) {

        }
    }

    /**
     * Writes the recipe row and then its image rows through one open database before closing it.
     * Ingredients are not written here: addToIngredients takes its own database argument and must
     * be called separately.
     */
    public void addToFavoriteRecipe(RecipeResponse.Recipe recipe) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_RECIPE_ID, recipe.getId());
            values.put(KEY_RECIPE_TITLE, recipe.getTitle());
            values.put(KEY_RECIPE_PREP_TIME, recipe.getPrepTime());
            values.put(KEY_RECIPE_METHOD, recipe.getRecipeMethod());
            values.put(KEY_RECIPE_COOKBOOK, recipe.getCookbook());
            values.put(KEY_RECIPE_CATEGORY, recipe.getCategory());
            values.put(KEY_RECIPE_TAGS, recipe.getTags());
            values.put(KEY_RECIPE_SERVES, recipe.getServes());

            // Inserting Row
            db.insert(TABLE_FAVORITE_RECIPE, null, values);

            // Has to run before the close below, because addToImages writes through the handle
            // passed in and does not open one itself.
            addToImages(recipe.getImages(), recipe.getId(), db);

            db.close(); // Closing database connection

        } catch (SQLiteDatabaseLockedException ignored) {

        }


    }

    /**
     * The caller supplies and owns the open database; this method neither opens nor closes it.
     * Each ingredient becomes one row tagged with recipeId. An empty list inserts nothing, and a
     * null list throws NullPointerException from the loop, since that is not the caught exception
     * type.
     */
    public void addToIngredients(List<Ingredient> ingredients, String recipeId, SQLiteDatabase db) {
        try {
            for (Ingredient ingredient : ingredients) {
                ContentValues values = new ContentValues();
                values.put(KEY_RECIPE_ID, recipeId);
                values.put(KEY_INGREDIENT_NAME, ingredient.getIngredientsName());
                values.put(KEY_INGREDIENT_QUANTITY, ingredient.getIngredientsQty());
                values.put(KEY_INGREDIENT_MEASUREMENT, ingredient.getIngredientsMeasurement());

                // Inserting Row
                db.insert(TABLE_INGREDIENT, null, values);
            }
        } catch (SQLiteDatabaseLockedException ignored) {

        }
    }

    /**
     * Works like addToIngredients: it uses the caller's open database and inserts one row per URL.
     * An empty list adds no rows, and a null list throws NullPointerException.
     */
    public void addToImages(List<String> images, String recipeId, SQLiteDatabase db) {
        try {
            for (String imageUrl : images) {
                ContentValues values = new ContentValues();
                values.put(KEY_RECIPE_ID, recipeId);
                values.put(KEY_RECIPE_IMAGE, imageUrl);
                // Inserting Row
                db.insert(TABLE_IMAGES, null, values);
            }
        } catch (SQLiteDatabaseLockedException ignored) {

        }

    }

    /**
     * Returns null when no row has this productId or the database is locked. When duplicates
     * exist, it maps whichever matching row the cursor returns first.
     */
    public CartData getCartItemById(String productId) {
        CartData cartData = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.query(TABLE_CART, new String[]{KEY_ID, KEY_PRODUCT_ID, KEY_PRODUCT_NAME,
                            KEY_PRODUCT_IMAGE, KEY_PRODUCT_BASE_PRICE, KEY_PRODUCT_QUANTITY, KEY_PRODUCT_STOCK, KEY_HUB_ID
                            , KEY_CATEGORY_NAME, KEY_AVAILABILITY_MESSAGE, KEY_CATEGORY_ID, KEY_IS_COMBO},
                    KEY_PRODUCT_ID + "=?",
                    new String[]{String.valueOf(productId)}, null, null, null, null);
            // Indexes follow the projection order above, not the table. Index 4 is
            // productBasePrice and 11 is is_combo, and index 0 (the row id) is never copied into
            // CartData.
            if (cursor != null && cursor.moveToFirst()) {

                cartData = new CartData();
                cartData.setProductId(cursor.getString(1));
                cartData.setProductName(cursor.getString(2));
                cartData.setImage(cursor.getString(3));
                cartData.setBasePrice(cursor.getFloat(4));
                cartData.setQuantity(cursor.getInt(5));
                cartData.setStock(cursor.getInt(6));
                cartData.setHubId(cursor.getString(7));
                cartData.setCategoryName(cursor.getString(8));
                cartData.setAvailabilityMessage(cursor.getString(9));
                cartData.setCategoryId(cursor.getString(10));
                cartData.setIsCombo(cursor.getInt(11));
            }
            if (cursor != null) cursor.close();
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {

        }
        return cartData;
    }

    /**
     * Returns one CartData per cart row in the order the query yields them, without the row id. If
     * an exception is thrown partway through the loop, the list is returned holding the rows
     * already mapped.
     */
    public List<CartData> getCompleteCart() {
        List<CartData> cartDataList = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            // Select All
            String selectQuery = "SELECT  * FROM " + TABLE_CART;

            db = this.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    CartData cartData = new CartData();
                    cartData.setProductId(cursor.getString(1));
                    cartData.setProductName(cursor.getString(2));
                    cartData.setImage(cursor.getString(3));
                    cartData.setBasePrice(cursor.getFloat(4));
                    cartData.setQuantity(cursor.getInt(5));
                    cartData.setStock(cursor.getInt(6));
                    cartData.setHubId(cursor.getString(7));
                    cartData.setCategoryName(cursor.getString(8));
                    cartData.setAvailabilityMessage(cursor.getString(9));
                    cartData.setCategoryId(cursor.getString(10));
                    cartData.setIsCombo(cursor.getInt(11));

                    cartDataList.add(cartData);
                } while (cursor.moveToNext());
            }
            // The finally block below closes the cursor again. For the database, its isOpen guard
            // skips a second close after this normal path.
            cursor.close();
            db.close();

            return cartDataList;
        } catch (SQLiteDatabaseLockedException sde) {
            // The three catch branches all return the list built so far. Only the generic
            // Exception branch writes a log entry.
            String s = "" + sde;
            return cartDataList;
        } catch (IllegalStateException ex) {
            String s = "" + ex;
            return cartDataList;
        } catch (Exception e) {
            String s = "" + e;
            Log.e(TAG, "Failed to read cart", e);
            return cartDataList;
        } finally {
            if (cursor != null) cursor.close();
            if (db != null && db.isOpen()) db.close();
        }
    }

    /**
     * Same mapping as getCompleteCart for indexes 1 to 7, since the favourites table has no
     * category, availability or combo columns. A locked database gives an empty list.
     */
    public List<CartData> getCompleteFavoriteProducts() {
        List<CartData> cartDataList = new ArrayList<>();
        try {
            // Select All
            String selectQuery = "SELECT  * FROM " + TABLE_FAVORITE_PRODUCT;

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    CartData cartData = new CartData();
                    cartData.setProductId(cursor.getString(1));
                    cartData.setProductName(cursor.getString(2));
                    cartData.setImage(cursor.getString(3));
                    cartData.setBasePrice(cursor.getFloat(4));
                    cartData.setQuantity(cursor.getInt(5));
                    cartData.setStock(cursor.getInt(6));
                    cartData.setHubId(cursor.getString(7));
                    cartDataList.add(cartData);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
            return cartDataList;
        } catch (SQLiteDatabaseLockedException ignored) {
        }
        return cartDataList;

    }

    /**
     * Sums price times quantity over every cart row and returns it as String.valueOf of a float.
     * For example, rows (12.5, 2) and (3.0, 1) give 25.0 + 3.0 = 28.0, returned as "28.0". An
     * empty cart or a locked database returns "0.0".
     */
    public String getCartTotal() {
        float cartTotal = 0;
        try {
            String selectQuery = "SELECT * FROM " + TABLE_CART;

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    // Index 4 is productBasePrice and index 5 is productQuantity, both in SELECT *
                    // order of CREATE_TABLE_CART.
                    cartTotal += cursor.getFloat(4) * cursor.getInt(5);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
        return String.valueOf(cartTotal);
    }

    /**
     * Overwrites every column of all rows whose productId matches. When no row matches, nothing is
     * inserted and the cart is unchanged.
     */
    public void updateCartItem(CartData cartData) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_PRODUCT_ID, cartData.getProductId());
            values.put(KEY_PRODUCT_NAME, cartData.getProductName());
            values.put(KEY_PRODUCT_IMAGE, cartData.getImage());
            values.put(KEY_PRODUCT_BASE_PRICE, cartData.getBasePrice());
            values.put(KEY_PRODUCT_QUANTITY, cartData.getQuantity());
            values.put(KEY_PRODUCT_STOCK, cartData.getStock());
            values.put(KEY_HUB_ID, cartData.getHubId());
            values.put(KEY_CATEGORY_NAME, cartData.getCategoryName());
            values.put(KEY_AVAILABILITY_MESSAGE, cartData.getAvailabilityMessage());
            values.put(KEY_CATEGORY_ID, cartData.getCategoryId());
            values.put(KEY_IS_COMBO, cartData.getIsCombo());
// updating row

            db.update(TABLE_CART, values, KEY_PRODUCT_ID + " = ?",
                    new String[]{String.valueOf(cartData.getProductId())});
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {

        }

    }

    /**
     * Removes every cart row with this productId. Rows in the add-ons table are left alone;
     * deleteAddonsFromCart handles those separately.
     */
    public void deleteItemFromCart(String productId) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            db.delete(TABLE_CART, KEY_PRODUCT_ID + " = ?",
                    new String[]{productId});
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
    }

    /**
     * Counts rows by fetching the whole table and reading the cursor's count. Duplicate rows for
     * one product are counted separately, and a locked database gives 0.
     */
    public int getCartItemsCount() {
        int cartItemsCount = 0;
        try {
            String countQuery = "SELECT  * FROM " + TABLE_CART;
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(countQuery, null);
            cartItemsCount = cursor.getCount();
            cursor.close();
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
        return cartItemsCount;
    }

    /**
     * Counts by fetching every favourite row, so duplicate entries for one product count twice. A
     * locked database returns 0.
     */
    public int getFavoriteProductsCount() {
        int favoriteProductsCount = 0;
        try {
            String countQuery = "SELECT  * FROM " + TABLE_FAVORITE_PRODUCT;
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(countQuery, null);
            favoriteProductsCount = cursor.getCount();
            cursor.close();
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
        return favoriteProductsCount;
    }

    /**
     * Counts every favourite recipe row. Ingredient and image rows are not included, and a locked
     * database returns 0.
     */
    public int getRecipesCount() {
        int recipesCount = 0;
        try {
            String countQuery = "SELECT  * FROM " + TABLE_FAVORITE_RECIPE;
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(countQuery, null);
            recipesCount = cursor.getCount();
            cursor.close();
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
        return recipesCount;
    }

    /**
     * Removes every row, but with AUTOINCREMENT SQLite keeps the sequence in sqlite_sequence. New
     * cart rows continue numbering after the highest id used before.
     */
    public void clearCartTable() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DELETE FROM " + TABLE_CART);
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }

    }

    /**
     * Empties the favourites table in one statement, leaving the cart and recipe tables untouched.
     */
    public void clearFavoriteProductTable() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DELETE FROM " + TABLE_FAVORITE_PRODUCT);
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
    }

    public void clearOutStockTable() {
    }


    /**
     * quantity is bound as a string. The INTEGER affinity of the column converts numeric text such
     * as "3" to the integer 3 on write. Every cart row with this productId is changed.
     */
    public void updateQuantity(String quantity, String productId) {
        try {
            String s = "Cart Updated : DB " + quantity;

            SQLiteDatabase db = this.getWritableDatabase();
            String updateQuery = "UPDATE " + TABLE_CART + " SET " + KEY_PRODUCT_QUANTITY
                    + " = ? WHERE " + KEY_PRODUCT_ID + " = ?";
            db.execSQL(updateQuery, new Object[]{quantity, String.valueOf(productId)});
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
    }

    /**
     * String.valueOf turns a null message into the four-character text "null", so that text, not
     * SQL NULL, is what gets stored.
     */
    public void updateAvailabilityMessage(String message, String productId) {
        try {
            String s = "Message Updated : DB " + message;

            SQLiteDatabase db = this.getWritableDatabase();
            String updateQuery = "UPDATE " + TABLE_CART + " SET " + KEY_AVAILABILITY_MESSAGE
                    + " = ? WHERE " + KEY_PRODUCT_ID + " = ?";
            db.execSQL(updateQuery, new Object[]{String.valueOf(message), String.valueOf(productId)});
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
    }

    /**
     * Deletes every favourite row with this product id. An id that is not stored changes nothing.
     */
    public void removeFavoriteProductById(String productId) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String deleteQuery = "DELETE FROM " + TABLE_FAVORITE_PRODUCT + " WHERE "
                    + KEY_PRODUCT_ID + " = ?";
            db.execSQL(deleteQuery, new Object[]{String.valueOf(productId)});
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
    }

    /**
     * The value passed as productId is matched against the recipeId column of all three tables.
     * Ingredient and image rows are removed before the recipe row itself, as three separate
     * statements.
     */
    public void removeFromFavoriteRecipe(String productId) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String deleteRecipeQuery = "DELETE FROM " + TABLE_FAVORITE_RECIPE + " WHERE "
                    + KEY_RECIPE_ID + " = ?";

            String deleteImagesQuery = "DELETE FROM " + TABLE_IMAGES + " WHERE "
                    + KEY_RECIPE_ID + " = ?";

            String deleteIngredientsQuery = "DELETE FROM " + TABLE_INGREDIENT + " WHERE "
                    + KEY_RECIPE_ID + " = ?";

            db.execSQL(deleteIngredientsQuery, new Object[]{String.valueOf(productId)});
            db.execSQL(deleteImagesQuery, new Object[]{String.valueOf(productId)});
            db.execSQL(deleteRecipeQuery, new Object[]{String.valueOf(productId)});
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
    }

    /**
     * Returns true when at least one favourite row has this product id, and false when none does
     * or the database is locked.
     */
    public boolean isFavoriteProductExist(String productId) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String s = "Id: " + productId;
            String selectQuery = "SELECT * FROM " + TABLE_FAVORITE_PRODUCT + " WHERE "
                    + KEY_PRODUCT_ID + " = ?";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(productId)});
            if (cursor.getCount() <= 0) {
                cursor.close();
                return false;
            }
            cursor.close();
            db.close();
            return true;
        } catch (SQLiteDatabaseLockedException e) {
            return false;
        }
    }

    /**
     * Returns true when at least one favourite recipe row has this recipeId, and false when none
     * does or the database is locked.
     */
    public boolean isFavoriteRecipeExist(String recipeId) {
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String s = "Id: " + recipeId;
            String selectQuery = "SELECT * FROM " + TABLE_FAVORITE_RECIPE + " WHERE "
                    + KEY_RECIPE_ID + " = ?";
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(recipeId)});

            if (cursor.getCount() <= 0) {
                cursor.close();
                return false;
            }
            cursor.close();
            db.close();
            return true;
        } catch (SQLiteDatabaseLockedException e) {
            return false;
        }

    }

    /**
     * SELECT * on the ingredients table puts id at 0 and recipeId at 1, so the name, quantity and
     * measurement come from positions 2, 3 and 4. An unknown recipe id gives an empty list.
     */
    public List<Ingredient> getRecipeIngredients(String recipeId) {
        List<Ingredient> ingredients = new ArrayList<>();
        try {
            String selectQuery = "SELECT * FROM " + TABLE_INGREDIENT + " WHERE "
                    + KEY_RECIPE_ID + " = ?";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(recipeId)});
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    Ingredient ingredient = new Ingredient();
                    ingredient.setIngredientsName(cursor.getString(2));
                    ingredient.setIngredientsQty(cursor.getString(3));
                    ingredient.setIngredientsMeasurement(cursor.getString(4));
                    ingredients.add(ingredient);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
        return ingredients;

    }

    /**
     * Index 2 is the image URL, after id and recipeId. URLs are returned in the order the query
     * yields them.
     */
    public List<String> getRecipeImages(String recipeId) {
        List<String> imageUrl = new ArrayList<>();
        try {
            String selectQuery = "SELECT  * FROM " + TABLE_IMAGES + " WHERE "
                    + KEY_RECIPE_ID + " = ?";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(recipeId)});
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {

                    String url = cursor.getString(2);
                    String s = "recipe: " + url;
                    imageUrl.add(url);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
        return imageUrl;

    }

    /**
     * For each recipe row it runs getRecipeIngredients and getRecipeImages with the recipeId at
     * index 1. Three favourites therefore cost one outer query plus six more. Columns 1 to 9 go
     * positionally into RecipeItemData, followed by the literal text "null" twice and the two
     * lists.
     */
    public List<RecipeItemData> getCompleteFavoriteRecipes() {

        List<RecipeItemData> recipeList = new ArrayList<>();
        try {
            // Select All
            String selectQuery = "SELECT  * FROM " + TABLE_FAVORITE_RECIPE;

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    recipeList.add(new RecipeItemData(cursor.getString(1),
                            cursor.getString(2), cursor.getString(3), cursor.getString(4),
                            cursor.getString(5), cursor.getString(6), cursor.getString(7),
                            cursor.getString(8), cursor.getString(9), "null",
                            "null", getRecipeIngredients(cursor.getString(1)),
                            getRecipeImages(cursor.getString(1))));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
        return recipeList;

    }

    /**
     * The id is assigned by SQLite's autoincrement and is not taken from notificationData.
     * getNotifications is where a stored notification gets its id back.
     */
    public void addNotification(NotificationData notificationData) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_TITLE, notificationData.getTitle());
            values.put(KEY_MESSAGE, notificationData.getMessage());
            values.put(KEY_IMAGE, notificationData.getImage());
            values.put(KEY_DEEPLINK, notificationData.getDeepLink());
            values.put(KEY_SEEN, notificationData.getSeen());
            values.put(KEY_NOTIFICATION_RECEIVED, notificationData.getReceivedDate());
            values.put(KEY_NOTIFICATION_PN_ICON, notificationData.getPnIcon());
            values.put(KEY_NOTIFICATION_CREATED_AT, notificationData.getCreatedAt());
            values.put(KEY_NOTIFICATION_ENDS_AT, notificationData.getEndsAt());

            db.insert(TABLE_NOTIFICATIONS, null, values);
            db.close(); // Closing database connection
        } catch (SQLiteDatabaseLockedException ignored) {
        }
    }

    /**
     * ORDER BY id DESC puts the most recently inserted notification first. The id read at index 0
     * is the value updateNotificationSeenStatus and removeNotificationById expect. On a locked
     * database, the rows mapped before the failure are returned.
     */
    public List<NotificationData> getNotifications() {
        List<NotificationData> notificationList = new ArrayList<>();
        synchronized (new Object()) {
            Cursor cursor = null;
            try {
                // Select All
                String selectQuery = "SELECT  * FROM " + TABLE_NOTIFICATIONS + " ORDER BY id DESC";
                SQLiteDatabase db = this.getWritableDatabase();
                cursor = db.rawQuery(selectQuery, null);
                if (cursor.moveToFirst()) {
                    do {
                        NotificationData notificationData = new NotificationData();
                        notificationData.setId(cursor.getInt(0));
                        notificationData.setTitle(cursor.getString(1));
                        notificationData.setMessage(cursor.getString(2));
                        notificationData.setImage(cursor.getString(3));
                        notificationData.setDeepLink(cursor.getString(4));
                        notificationData.setSeen(cursor.getInt(5));
                        notificationData.setReceivedDate(cursor.getString(6));
                        notificationData.setPnIcon(cursor.getString(7));
                        notificationData.setCreatedAt(cursor.getString(8));
                        notificationData.setEndsAt(cursor.getString(9));
                        notificationList.add(notificationData);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                db.close();
            } catch (SQLiteDatabaseLockedException sln) {
                if (cursor != null)
                    cursor.close();
            }

            return notificationList;
        }
    }

    /**
     * Removes every notification. Any Exception, not just a locked database, is caught and leaves
     * the table as it was.
     */
    public void clearNotifications() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.execSQL("DELETE FROM " + TABLE_NOTIFICATIONS);
            db.close();
        } catch (SQLiteDatabaseLockedException sln) {
            String s = " " + sln;
        } catch (IndexOutOfBoundsException sln) {
            String s = " " + sln;
        } catch (Exception e) {
            String s = " " + e;
        }
    }

    /**
     * Both values are ints written straight into the SQL. For example, id 7 and status 1 gives
     * "UPDATE notifications SET seen = 1 WHERE id = 7". An id with no row changes nothing.
     */
    public void updateNotificationSeenStatus(int notificationId, int status) {
        synchronized (new Object()) {
            try {
                SQLiteDatabase db = this.getWritableDatabase();
                String updateQuery = "UPDATE " + TABLE_NOTIFICATIONS + " SET " + KEY_SEEN
                        + " = " + status + " WHERE " + KEY_ID + " = " + notificationId;
                db.execSQL(updateQuery);
                db.close();
            } catch (SQLiteDatabaseLockedException ignored) {
            }
        }
    }

    /**
     * Deletes only the row with this autoincrement id. An id that is not stored leaves the table
     * unchanged.
     */
    public void removeNotificationById(int notificationId) {
        synchronized (new Object()) {
            try {
                SQLiteDatabase db = this.getWritableDatabase();
                String deleteQuery = "DELETE FROM " + TABLE_NOTIFICATIONS + " WHERE "
                        + KEY_ID + " = " + notificationId;
                db.execSQL(deleteQuery);
                db.close();
            } catch (SQLiteDatabaseLockedException ignored) {
            }
        }
    }

    /**
     * Walks the cursor from its last row back to its first, so the list is the reverse of the
     * query's order. Rows A, B, C come back as C, B, A. Column 3, locationMainText, is what fills
     * the city name.
     */
    public List<PlacesData> getRecentLocation() {
        List<PlacesData> placesDataList = new ArrayList<>();
        try {
            // Select All
            String selectQuery = "SELECT  * FROM " + TABLE_LOCATION_SEARCHED;

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows, newest first, and adding to list
            if (cursor.moveToLast()) {
                do {
                    PlacesData placesData = new PlacesData();
                    placesData.setPlaceId(cursor.getString(1));
                    placesData.setAreaDescription(cursor.getString(2));
                    placesData.setCityName(cursor.getString(3));
                    placesDataList.add(placesData);
                } while (cursor.moveToPrevious());
            }
            cursor.close();
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
        return placesDataList;

    }

    /**
     * Inserts first and then trims, so the table settles at four rows. With four stored, a fifth
     * insert makes the count 5, which is over 4, so the first row the query returns is deleted and
     * four remain. Only one row is removed per call. When the UNIQUE locationId rejects a repeat
     * place, the count stays at 4 and nothing is deleted.
     */
    public void addRecentLocation(PlacesData placesData) {
        try {
            SQLiteDatabase db = null;
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_LOCATION_ID, placesData.getPlaceId());
            values.put(KEY_LOCATION_DESCRIPTION, placesData.getAreaDescription());
            values.put(KEY_LOCATION_MAIN_TEXT, placesData.getSecondary_text());

            db.insert(TABLE_LOCATION_SEARCHED, null, values);
            // keep only the most recent entries by dropping the oldest one
            Cursor cursor = db.query(TABLE_LOCATION_SEARCHED, null, null, null, null, null, null);
            if (cursor.getCount() > 4) {
                if (cursor.moveToFirst()) {
                    // The null projection in the query above means all columns, so
                    // getColumnIndex("id") finds the primary key used to delete that first row.
                    db.delete(TABLE_LOCATION_SEARCHED, "id=?", new String[]{cursor.getString(cursor.getColumnIndex("id"))});
                }
            }
            cursor.close();
            db.close(); // Closing database connection
        } catch (SQLiteDatabaseLockedException ignored) {
        }
    }

    /**
     * Adds one add-on row per call, tagged with the cart product it belongs to. Repeating a call
     * for the same pair adds another row.
     */
    public void addAddonsToCart(CartData cartData, String parentProductId) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_ADDONS_PRODUCT_ID, cartData.getProductId());
            values.put(KEY_ADDONS_PRODUCT_NAME, cartData.getProductName());
            values.put(KEY_ADDONS_PRODUCT_IMAGE, cartData.getImage());
            values.put(KEY_ADDONS_PRODUCT_BASE_PRICE, cartData.getBasePrice());
            values.put(KEY_ADDONS_PRODUCT_QUANTITY, cartData.getQuantity());
            values.put(KEY_ADDONS_PRODUCT_STOCK, cartData.getStock());
            values.put(KEY_ADDONS_HUB_ID, cartData.getHubId());
            values.put(KEY_ADDONS_PARENT_PRODUCT_ID, parentProductId);
            // Inserting Row
            db.insert(TABLE_ADDONS, null, values);
            db.close(); // Closing database connection

        } catch (SQLiteDatabaseLockedException ignored) {
        }
    }

    /**
     * When isParentProductRemoved is true, addonsProductId is not used. The other branch needs
     * both ids to match, so the same add-on under a different parent survives.
     */
    public void deleteAddonsFromCart(String parentProductId, String addonsProductId, boolean isParentProductRemoved) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // When the parent is removed, every add-on recorded under it goes. Otherwise the
            // add-on product is removed only under parentProductId.
            if (isParentProductRemoved) {
                db.execSQL("DELETE FROM " + TABLE_ADDONS + " WHERE " + KEY_ADDONS_PARENT_PRODUCT_ID + " = ?",
                        new Object[]{String.valueOf(parentProductId)});
            } else {
                db.execSQL("DELETE FROM " + TABLE_ADDONS + " WHERE " + KEY_ADDONS_PRODUCT_ID + " = ? AND "
                        + KEY_ADDONS_PARENT_PRODUCT_ID + " = ?",
                        new Object[]{String.valueOf(addonsProductId), String.valueOf(parentProductId)});
            }
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {
        }
    }

    /**
     * Matches on the add-on product id alone, whatever the parent. When the add-on is stored under
     * several parents, the first matching row is returned. The result carries no parent id and is
     * null when nothing matches or the database is locked.
     */
    public CartData getAddonsProduct(String productId) {
        CartData cartData = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.query(TABLE_ADDONS, new String[]{KEY_ADDONS_ID, KEY_ADDONS_PRODUCT_ID,
                            KEY_ADDONS_PRODUCT_NAME, KEY_ADDONS_PRODUCT_IMAGE, KEY_ADDONS_PRODUCT_BASE_PRICE,
                            KEY_ADDONS_PRODUCT_QUANTITY, KEY_ADDONS_PRODUCT_STOCK, KEY_ADDONS_HUB_ID},
                    KEY_ADDONS_PRODUCT_ID + "=?", new String[]{String.valueOf(productId)}, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                cartData = new CartData();
                cartData.setProductId(cursor.getString(1));
                cartData.setProductName(cursor.getString(2));
                cartData.setImage(cursor.getString(3));
                cartData.setBasePrice(cursor.getFloat(4));
                cartData.setQuantity(cursor.getInt(5));
                cartData.setStock(cursor.getInt(6));
                cartData.setHubId(cursor.getString(7));

                String s = "cartData cursor " + cursor.getString(2);
            }
            if (cursor != null) cursor.close();
            db.close();
        } catch (SQLiteDatabaseLockedException ignored) {

        }

        return cartData;
    }

    /**
     * Invoked from onUpgrade while the old tables still exist, with the version pair
     * SQLiteOpenHelper reports. It is static so tests can call it without building a helper.
     */
    @VisibleForTesting()
    public static void cartTableMigrationToRoomTable(Executor dbExecutor, SQLiteDatabase db, SyrizoDatabase syrizoDatabase, Integer oldVersion, Integer newVersion) {
    }

}
