/*
 * Runs one of two filtered searches on the connection passed to invoke and returns the rows as a
 * list of entities. Kind 0 reads LifeProducts for one brand. Any other kind reads LifeBrands,
 * binding the brandId field as the value sought in the type column. Both filter on animal and
 * foodType as entries in comma-ended lists, match the name field as a substring and sort by name
 * ascending. Both close the statement in finally, including when reading throws.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class LifeFilteredSearchQuery implements Function1 {
    public final int kind;
    public final int brandId;
    public final int animal;
    public final int foodType;
    public final String productName;

    public LifeFilteredSearchQuery(int brandId, int animal, int foodType, String productName, int kind) {
        this.kind = kind;
        this.brandId = brandId;
        this.animal = animal;
        this.foodType = foodType;
        this.productName = productName;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind)
        {
        case 0: {
            final SQLiteConnection connection = (SQLiteConnection)obj;
            final int brandId = this.brandId;
            final int animal = this.animal;
            final int foodType = this.foodType;
            // Each list filter wraps the number as '%'||n||',%', so animal 3 becomes '%3,%' and
            // matches a stored value such as '1,3,'. The name may appear anywhere in productName.
            final SQLiteStatement statement = connection.prepare("SELECT * FROM LifeProducts WHERE brandId = ? AND animal LIKE '%'||?||',%' AND foodType LIKE '%'||?||',%' AND productName LIKE '%' || ? || '%' ORDER BY productName ASC");
            try {
                statement.bindLong(1, brandId);
                statement.bindLong(2, animal);
                statement.bindLong(3, foodType);
                final String productName = this.productName;
                // A null name binds NULL. The concatenated pattern is then NULL, the LIKE never
                // holds, and the result is an empty list.
                if (productName == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindText(4, productName);
                }
                // Columns are found by name, so the column order that SELECT * returns does not
                // matter; a missing column throws.
                final int brandIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandId");
                final int brandNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandName");
                final int animalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "animal");
                final int productIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productId");
                final int productNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "productName");
                final int foodTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "foodType");
                final ArrayList<LifeProductEntity> list = new ArrayList<LifeProductEntity>();
                while (statement.step()) {
                    final LifeProductEntity lifeProductEntity = new LifeProductEntity();
                    // A NULL in any column leaves that field null. Integer columns are read as
                    // long and narrowed to int.
                    lifeProductEntity.setBrandId(statement.isNull(brandIdColumn) ? null : Integer.valueOf((int)statement.getLong(brandIdColumn)));
                    lifeProductEntity.setBrandName(statement.isNull(brandNameColumn) ? null : statement.getText(brandNameColumn));
                    lifeProductEntity.setAnimal(statement.isNull(animalColumn) ? null : statement.getText(animalColumn));
                    lifeProductEntity.setProductId(statement.isNull(productIdColumn) ? null : Integer.valueOf((int)statement.getLong(productIdColumn)));
                    lifeProductEntity.setProductName(statement.isNull(productNameColumn) ? null : statement.getText(productNameColumn));
                    lifeProductEntity.setFoodType(statement.isNull(foodTypeColumn) ? null : statement.getText(foodTypeColumn));
                    list.add(lifeProductEntity);
                }
                // When no rows match, the result is an empty list, not null.
                return list;
            }
            finally {
                statement.close();
            }
        }
        default: {
            final SQLiteConnection connection = (SQLiteConnection)obj;
            final int brandId = this.brandId;
            final int animal = this.animal;
            final int foodType = this.foodType;
            // Here brandId is bound into the type filter, and the name field is matched against
            // brandName.
            final SQLiteStatement statement = connection.prepare("SELECT * FROM LifeBrands WHERE type LIKE '%'||?||',%' AND animal LIKE '%'||?||',%' AND foodType LIKE '%'||?||',%' AND brandName LIKE '%'|| ? || '%' ORDER BY brandName ASC");
            try {
                statement.bindLong(1, brandId);
                statement.bindLong(2, animal);
                statement.bindLong(3, foodType);
                final String productName = this.productName;
                if (productName == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindText(4, productName);
                }
                // Brand rows carry a type column and no productId.
                final int brandIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandId");
                final int brandNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brandName");
                final int foodTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "foodType");
                final int animalColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "animal");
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
