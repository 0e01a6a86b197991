/*
 * Runs a keyword search on the connection passed to invoke and returns the matching rows as
 * entities. Kind 0 lists the LifeProducts of one brand whose productName contains the keyword. Any
 * other kind lists LifeBrands whose comma-ended type list holds the brandId value and whose
 * brandName contains the keyword. Results are sorted by name ascending, and the statement is
 * closed in finally.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class LifeSearchQuery implements Function1 {
    public final int kind;
    public final int brandId;
    public final String keyword;

    public LifeSearchQuery(String keyword, int brandId, int kind) {
        this.kind = kind;
        this.brandId = brandId;
        this.keyword = keyword;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind)
        {
        case 0: {
            final SQLiteConnection connection = (SQLiteConnection)obj;
            final int brandId = this.brandId;
            // brandId must match exactly. The keyword is wrapped as '%'||keyword||'%', so 'cat'
            // matches any product name containing it.
            final SQLiteStatement statement = connection.prepare("SELECT * FROM LifeProducts WHERE brandId = ? AND productName LIKE '%' || ? || '%' ORDER BY productName ASC");
            try {
                statement.bindLong(1, brandId);
                final String keyword = this.keyword;
                // A null keyword binds NULL, which makes the LIKE pattern NULL, so no row matches
                // and the list comes back empty.
                if (keyword == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindText(2, keyword);
                }
                // Indices come from column names, so the loop does not depend on the table's
                // column order; an absent column throws.
                final int brandIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandId");
                final int brandNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandName");
                final int animalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "animal");
                final int productIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productId");
                final int productNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productName");
                final int foodTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "foodType");
                final ArrayList<LifeProductEntity> list = new ArrayList<LifeProductEntity>();
                while (statement.step()) {
                    final LifeProductEntity lifeProductEntity = new LifeProductEntity();
                    // Integer columns come back as long and are narrowed to int. A NULL in any
                    // column leaves that field null.
                    lifeProductEntity.setBrandId(statement.isNull(brandIdColumn) ? null : Integer.valueOf((int)statement.getLong(brandIdColumn)));
                    lifeProductEntity.setBrandName(statement.isNull(brandNameColumn) ? null : statement.getText(brandNameColumn));
                    lifeProductEntity.setAnimal(statement.isNull(animalColumn) ? null : statement.getText(animalColumn));
                    lifeProductEntity.setProductId(statement.isNull(productIdColumn) ? null : Integer.valueOf((int)statement.getLong(productIdColumn)));
                    lifeProductEntity.setProductName(statement.isNull(productNameColumn) ? null : statement.getText(productNameColumn));
                    lifeProductEntity.setFoodType(statement.isNull(foodTypeColumn) ? null : statement.getText(foodTypeColumn));
                    list.add(lifeProductEntity);
                }
                return list;
            }
            finally {
                // Runs on both success and failure, so the prepared statement is released even if
                // a step or a read throws.
                statement.close();
            }
        }
        default: {
            final SQLiteConnection connection = (SQLiteConnection)obj;
            final int brandId = this.brandId;
            // brandId is used as the type value: with 4 the pattern is '%4,%', and a type of
            // '2,4,' matches.
            final SQLiteStatement statement = connection.prepare("SELECT * FROM LifeBrands WHERE type LIKE '%'||?||',%' AND brandName LIKE '%'|| ? || '%' ORDER BY brandName ASC");
            try {
                statement.bindLong(1, brandId);
                final String keyword = this.keyword;
                if (keyword == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindText(2, keyword);
                }
                final int brandIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandId");
                final int brandNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandName");
                final int foodTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "foodType");
                final int animalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "animal");
                // Brand rows have a type column in place of productId.
                final int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                final ArrayList<LifeBrandEntity> list = new ArrayList<LifeBrandEntity>();
                while (statement.step()) {
                    final LifeBrandEntity lifeBrandEntity = new LifeBrandEntity();
                    lifeBrandEntity.setBrandId(statement.isNull(brandIdColumn) ? null : Integer.valueOf((int)statement.getLong(brandIdColumn)));
                    lifeBrandEntity.setBrandName(statement.isNull(brandNameColumn) ? null : statement.getText(brandNameColumn));
                    lifeBrandEntity.setFoodType(statement.isNull(foodTypeColumn) ? null : statement.getText(foodTypeColumn));
                    lifeBrandEntity.setAnimal(statement.isNull(animalColumn) ? null : statement.getText(animalColumn));
                    lifeBrandEntity.setType(statement.isNull(typeColumn) ? null : statement.getText(typeColumn));
                    list.add(lifeBrandEntity);
                }
                return list;
            }
            finally {
                statement.close();
            }
        }
        }
    }
}
