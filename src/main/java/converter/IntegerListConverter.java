package converter;

import android.text.TextUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of integers in one database column as comma-separated text, for example
 * [3, 11] as "3,11". Null and empty lists are stored as "" and read back as null.
 */
public class IntegerListConverter implements PropertyConverter<List<Integer>, String> {

    @Override
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        if (entityProperty == null || entityProperty.isEmpty()) {
            return "";
        }
        return TextUtils.join(",", entityProperty);
    }

    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        }
        List<Integer> list = new ArrayList<>();
        for (String item : databaseValue.split(",")) {
            if (!TextUtils.isEmpty(item)) {
                list.add(Integer.valueOf(item.trim()));
            }
        }
        return list;
    }
}
