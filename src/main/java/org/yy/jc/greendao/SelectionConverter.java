/*
 * Converts a question's options between the Selection bean and the JSON text greenDAO stores.
 * Reading parses the text as a list of strings and wraps it, and writing serialises the bean's
 * list back.
 */
package org.yy.jc.greendao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.yy.jc.exam.bean.Selection;

import java.util.List;

/**
 * The SELECTION column holds a question's options as a JSON array of strings.
 */
public class SelectionConverter implements PropertyConverter<Selection, String> {
    private final Gson gson = new Gson();

    @Override
    public Selection convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken subclass keeps the generic List<String> type, which a plain
        // class literal would lose to erasure.
        List<String> options = gson.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
        return new Selection(options);
    }

    @Override
    public String convertToDatabaseValue(Selection entityProperty) {
        return gson.toJson(entityProperty.getSelections());
    }
}
