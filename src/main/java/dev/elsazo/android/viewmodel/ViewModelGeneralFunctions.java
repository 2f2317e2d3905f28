/*
 * Declares two ways to read an OkHttp error ResponseBody: one into an int, one into an ErrorModel;
 * both may throw IOException.
 */
package dev.elsazo.android.viewmodel;

import dev.elsazo.android.data.ErrorModel;

import java.io.IOException;

import okhttp3.ResponseBody;

public interface ViewModelGeneralFunctions {

    int getAuthorizationErrorModel(ResponseBody responseBody) throws IOException;

    ErrorModel getResponseErrorModel(int statusCode, ResponseBody responseBody, int errorResourceId) throws IOException;
}
