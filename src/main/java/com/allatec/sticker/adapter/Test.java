/*
 * Builds a Gson instance and the reflected Type for DonateModel, which Gson's fromJson can take.
 */
package com.allatec.sticker.adapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.allatec.sticker.model.DonateModel;

import java.lang.reflect.Type;

public class Test {
    public static void main(String[] args) {
        Gson gson = new Gson();
        Type type = new TypeToken<DonateModel>(){}.getType();

    }
}
