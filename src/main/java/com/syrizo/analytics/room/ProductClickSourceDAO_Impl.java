/*
 * Stores and reads ProductClickSourceInfo rows in a SQLite table through Room, mapping each entity
 * to fifteen columns and back. The constructor sets up one insert adapter and two reusable
 * statements: an update keyed by productName and a delete of every row. The write methods acquire
 * one of these, run it inside a transaction and release it. The two read methods build a pooled
 * query, look up each column index by name and pass every row through the entity's
 * fifteen-argument constructor. Nullable Boolean fields are stored as 1, 0 or NULL, and any
 * non-zero value reads back as true.
 */
package com.syrizo.analytics.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The unchecked warning comes from the raw ArrayList that getAllProductSourceInfo casts to a typed
 * List before returning it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductClickSourceDAO_Impl implements ProductClickSourceDAO {
    // Each statement below is compiled against this database, and each write runs inside one of
    // its transactions.
    private final RoomDatabase db;

    // Turns one entity into the fifteen bound parameters of the INSERT below;
    // saveProductClickSourceInfo calls its insert once per entity.
    private final EntityInsertionAdapter<ProductClickSourceInfo> __insertionAdapterOfProductClickSourceInfo;

    // A single compiled UPDATE shared across calls. Every acquire must be paired with a release so
    // that the next caller can take it again.
    private final SharedSQLiteStatement __updatePreparedStatement;

    // A shared DELETE statement with no parameters, held and handed out the same way as the update
    // statement.
    private final SharedSQLiteStatement __deleteAllPreparedStatement;

    // Only the SQL text and the binding logic are supplied here; nothing touches the database
    // until one of the methods below runs.
    public ProductClickSourceDAO_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.__insertionAdapterOfProductClickSourceInfo = new EntityInsertionAdapter<ProductClickSourceInfo>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 to the table as NULL, while any other id is
                // inserted as given. OR ABORT makes a constraint conflict fail the statement with
                // an exception instead of replacing the existing row.
                return "INSERT OR ABORT INTO `ProductClickSourceInfo` (`id`,`productName`,`clickSource`,`clickSourceInfo`,`hpWidgetId`,`cartPosition`,`is_grouped_product`,`secondary_position`,`group_id`,`group_name`,`card_layout`,`has_addon`,`price`,`discounted_price`,`item_quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProductClickSourceInfo productClickSourceInfo) {
                // id is a primitive, so it is always bound. The nullif in the SQL is the only
                // place where 0 is treated specially.
                supportSQLiteStatement.bindLong(1, productClickSourceInfo.getId());
                if (productClickSourceInfo.getProductName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, productClickSourceInfo.getProductName());
                }
                if (productClickSourceInfo.getClickSource() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, productClickSourceInfo.getClickSource());
                }
                if (productClickSourceInfo.getClickSourceInfo() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, productClickSourceInfo.getClickSourceInfo());
                }
                if (productClickSourceInfo.getHpWidgetId() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, productClickSourceInfo.getHpWidgetId());
                }
                if (productClickSourceInfo.getCartPosition() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    // The cast runs only after the null check, so a null cartPosition binds NULL
                    // instead of failing on unboxing.
                    supportSQLiteStatement.bindLong(6, (long)productClickSourceInfo.getCartPosition());
                }
                // val stays null until the has_addon block further down. As a result, a null
                // getHasAddOn leaves it null and binds NULL at index 12.
                Integer val = null;
                Integer val2;
                // This is a three-state mapping: true becomes 1, false becomes 0 and null becomes
                // NULL. Both readers turn these back into the same three values.
                if (productClickSourceInfo.isGroupedProduct() == null) {
                    val2 = null;
                } else {
                    val2 = productClickSourceInfo.isGroupedProduct() ? 1 : 0;
                }
                if (val2 == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindLong(7, (long)val2);
                }
                if (productClickSourceInfo.getHorizontalPosition() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    // Parameter 8 is the secondary_position column, and its value comes from
                    // getHorizontalPosition.
                    supportSQLiteStatement.bindString(8, productClickSourceInfo.getHorizontalPosition());
                }
                if (productClickSourceInfo.getGroupId() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, productClickSourceInfo.getGroupId());
                }
                if (productClickSourceInfo.getGroupName() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, productClickSourceInfo.getGroupName());
                }
                if (productClickSourceInfo.getCardLayout() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, productClickSourceInfo.getCardLayout());
                }
                // Uses the same three-state mapping as is_grouped_product. For example, false is
                // stored as 0 and read back as false, not null.
                if (productClickSourceInfo.getHasAddOn() != null) {
                    val = productClickSourceInfo.getHasAddOn() ? 1 : 0;
                }
                if (val == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, (long)val);
                }
                if (productClickSourceInfo.getPrice() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, productClickSourceInfo.getPrice());
                }
                if (productClickSourceInfo.getDiscountedPrice() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, productClickSourceInfo.getDiscountedPrice());
                }
                if (productClickSourceInfo.getItemQuantity() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    // A null itemQuantity binds NULL. Otherwise the Integer is widened to a long
                    // for the INTEGER column.
                    supportSQLiteStatement.bindLong(15, (long)productClickSourceInfo.getItemQuantity());
                }
            }
        };

        // Sets nine columns on every row whose productName matches. The id, is_grouped_product,
        // secondary_position, group_id and group_name columns keep their old values.
        this.__updatePreparedStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE  ProductClickSourceInfo SET clickSource = ?, clickSourceInfo = ? , cartPosition = ? , hpWidgetId = ?, card_layout = ?,has_addon = ?,price = ?, discounted_price = ?, item_quantity = ? WHERE productName = ?";
            }
        };

        // Removes every row in the table and takes no parameters.
        this.__deleteAllPreparedStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM ProductClickSourceInfo";
            }
        };
    }

    // Inserts a single row in its own transaction. If the insert throws, for example after an
    // ABORT on a key conflict, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    @Override
    public void saveProductClickSourceInfo(final ProductClickSourceInfo productClickSourceInfo) {
        // Throws if called from inside a suspending Room transaction, where this blocking call
        // must not run.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.__insertionAdapterOfProductClickSourceInfo.insert(productClickSourceInfo);
            this.db.setTransactionSuccessful();
        } finally {
            // Sits in finally so the transaction always closes. It commits only if
            // setTransactionSuccessful was reached first.
            this.db.endTransaction();
        }
    }

    // Binds the arguments in the order the UPDATE lists them, with productName last for the WHERE
    // clause, then runs the statement in a transaction. A name that matches no row changes
    // nothing. A null name binds NULL, which never equals anything in SQL, so it also changes
    // nothing. Example: hasAddon true with itemQuantity 3 stores has_addon 1 and item_quantity 3
    // on each matching row.
    @Override
    public void updateProductClickSourceInfo(final String productName, final String clickSource, final String clickSourceInfo, final int cartPosition, final String hpWidgetId, final String cardLayout, final boolean hasAddon, final String price, final String discountedPrice, final int itemQuantity) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__updatePreparedStatement.acquire();
        if (clickSource == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, clickSource);
        }
        if (clickSourceInfo == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, clickSourceInfo);
        }
        // cartPosition is a primitive int here, so an update always stores a number in this
        // column, although an insert can store NULL.
        acquire.bindLong(3, (long) cartPosition);
        if (hpWidgetId == null) {
            acquire.bindNull(4);
        } else {
            acquire.bindString(4, hpWidgetId);
        }
        if (cardLayout == null) {
            acquire.bindNull(5);
        } else {
            acquire.bindString(5, cardLayout);
        }
        // The primitive boolean becomes 1 or 0. Unlike the insert, this path cannot write NULL to
        // has_addon.
        acquire.bindLong(6, (long)((hasAddon ? 1 : 0)));

        if (price == null) {
            acquire.bindNull(7);
        } else {
            acquire.bindString(7, price);
        }
        if (discountedPrice == null) {
            acquire.bindNull(8);
        } else {
            acquire.bindString(8, discountedPrice);
        }
        acquire.bindLong(9, (long)itemQuantity);

        // productName is bound last because it fills the WHERE placeholder, not a SET column.
        if (productName == null) {
            acquire.bindNull(10);
        } else {
            acquire.bindString(10, productName);
        }

        this.db.beginTransaction();
        try {
            // The count of affected rows that executeUpdateDelete returns is discarded, so callers
            // cannot tell whether any row matched.
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // The statement is released after the transaction ends, and in finally, so it returns
            // for reuse even when the update throws.
            this.__updatePreparedStatement.release(acquire);
        }
    }

    // Clears the whole table in one transaction, using the same acquire, run and release order as
    // the update.
    @Override
    public void deleteAll() {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__deleteAllPreparedStatement.acquire();
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.__deleteAllPreparedStatement.release(acquire);
        }
    }

    // Returns the first row whose productName equals the argument, or null when no row matches. A
    // null argument binds NULL, and productName= NULL matches no row, so it also returns null.
    @Override
    public ProductClickSourceInfo getProductById(final String productName) {
        // Takes a pooled query object sized for one argument. It must be released in the finally
        // below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * from ProductClickSourceInfo WHERE productName= ?", 1);
        if (productName == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, productName);
        }
        this.db.assertNotSuspendingTransaction();
        ProductClickSourceInfo productClickSourceInfo = null;
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            // Indices are looked up by name, so the mapping does not depend on the column order
            // that SELECT * returns. If a column is missing, the lookup throws before any row is
            // read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "productName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "clickSource");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "clickSourceInfo");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "hpWidgetId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "cartPosition");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "is_grouped_product");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "secondary_position");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "group_id");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "group_name");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "card_layout");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "has_addon");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "price");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "discounted_price");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "item_quantity");
            // num is declared before the row check and set only when has_addon holds a value.
            Integer num = null;
            // Only the first row is read. If several rows share this productName, the rest are
            // ignored.
            if (query.moveToFirst()) {
                // id is read as a plain int; the column is not checked for NULL.
                int i = query.getInt(columnIndexOrThrow);
                String val = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String val2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String val3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                String val4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                Integer valueOf = query.isNull(columnIndexOrThrow6) ? null : query.getInt(columnIndexOrThrow6);
                Integer valueOf2 = query.isNull(columnIndexOrThrow7) ? null : query.getInt(columnIndexOrThrow7);
                // A stored 1 reads as true, 0 as false and NULL as null. Any other non-zero value,
                // such as 2, also reads as true.
                Boolean val5 = valueOf2 == null ? null : valueOf2.intValue() != 0;
                String val6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                String val7 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String val8 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                String val9 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                if (!query.isNull(columnIndexOrThrow12)) {
                    num = query.getInt(columnIndexOrThrow12);
                }
                Boolean val10 = num == null ? null : num != 0;
                String val11 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                String val12 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                Integer valueOf3 = query.isNull(columnIndexOrThrow15) ? null : query.getInt(columnIndexOrThrow15);
                // The argument order follows the column order used by the INSERT, so a row
                // round-trips into the same fields it came from, with secondary_position landing
                // in the eighth argument.
                productClickSourceInfo = new ProductClickSourceInfo(i, val, val2, val3, val4, valueOf, val5, val6, val7, val8, val9, val10, val11, val12, valueOf3);
            }
            return productClickSourceInfo;
        } finally {
            // The cursor is closed and the query released in finally, so both happen even if
            // reading a column throws.
            query.close();
            acquire.release();
        }
    }

    // Reads every row into a new list in the order the cursor returns them. Because there is no
    // ORDER BY, that order is whatever SQLite produces. An empty table yields an empty list, never
    // null.
    @Override
    public List<ProductClickSourceInfo> getAllProductSourceInfo() {
        final String str = "Select * from ProductClickSourceInfo";
        // Takes a pooled query with zero arguments, since the SELECT has no placeholders.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(str, 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "productName");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "clickSource");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "clickSourceInfo");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "hpWidgetId");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "cartPosition");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "is_grouped_product");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "secondary_position");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "group_id");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "group_name");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "card_layout");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "has_addon");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "price");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "discounted_price");
            final int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "item_quantity");
            // The list is created with capacity for the row count, so adding every row does not
            // make it grow.
            final ArrayList arrayList = new ArrayList<ProductClickSourceInfo>(query.getCount());
            // The cursor starts before the first row, so moveToNext visits every row, including
            // the first, and stops after the last.
            while (query.moveToNext()) {
                final int i = query.getInt(columnIndexOrThrow);
                final String s = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                final String s2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                final String s3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                final String s4 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                final Integer value = query.isNull(columnIndexOrThrow6) ? null : query.getInt(columnIndexOrThrow6);
                // Uses the same three-state decoding as getProductById: NULL becomes null, 0
                // becomes false and any other value becomes true.
                final Integer value2 = query.isNull(columnIndexOrThrow7) ? null : query.getInt(columnIndexOrThrow7);
                Boolean value3;
                if (value2 == null) {
                    value3 = null;
                }
                else {
                    value3 = value2 != 0;
                }
                final String s5 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                final String s6 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                final String s7 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                final String s8 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                // Decodes has_addon the same way. A fresh value is declared for each row, so a
                // NULL never picks up the previous row's value.
                final Integer value4 = query.isNull(columnIndexOrThrow12) ? null : query.getInt(columnIndexOrThrow12);
                Boolean value5;
                if (value4 == null) {
                    value5 = null;
                }
                else {
                    value5 = (value4 != 0);
                }
                final String s9 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                final String s10 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                final Integer value6 = query.isNull(columnIndexOrThrow15) ? null : query.getInt(columnIndexOrThrow15);
                arrayList.add(new ProductClickSourceInfo(i, s, s2, s3, s4, value, value3, s5, s6, s7, s8, value5, s9, s10, value6));
            }
            // The raw list holds only ProductClickSourceInfo objects added in the loop, so the
            // cast matches its contents.
            return (List<ProductClickSourceInfo>)arrayList;
        }
        finally {
            // The cursor is closed and the query released in finally, even when mapping a row
            // fails.
            query.close();
            acquire.release();
        }
    }

    // Passes this instance to ProductClickSourceDAO.DefaultImpls.insertOrUpdate. No SQL runs
    // directly in this method.
    @Override
    public void insertOrUpdate(final ProductClickSourceInfo productClickSourceInfoToBeInserted) {
        // Uses the interface's default implementation
        ProductClickSourceDAO.DefaultImpls.insertOrUpdate(this, productClickSourceInfoToBeInserted);
    }

    // An empty list means no type converters are needed: every column maps to an int, String,
    // Integer or Boolean, and each is converted inline above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
