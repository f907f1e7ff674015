/*
 * Loads a list of image links over the network and shows them as a grid, with its own retry
 * screens. refresh checks for an active, connected network, then clears mList, shows the progress
 * layout, runs ClearCaches and calls loadData. With no network it goes to checkNetworkErrors
 * instead. loadData queues a GET on the LoadImageRequest singleton, and the response callback
 * appends each element's itemField string to mList and rebuilds the adapter through gendata and
 * loadAdapter. A failed request calls internalError, and both error screens wire the button back
 * to refresh, so every retry runs through the same path.
 */
package com.zalneTor.logoMaker.LoadOnlineLogos;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.zalneTor.logoMaker.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a JSON array from url, reads the field named by itemField from each element and shows
 * the strings in a 5-column grid. Call setUrl and setItemField before refresh or loadData.
 */
public class VolleyImageLoader{
    Context context ;
    RecyclerView recyclerView;
    OnlineLogosAdapter adapter;
    RequestQueue requestQueue;
    JsonArrayRequest jsonArrayRequest;
    /**
     * Holds the strings from responses, and only refresh clears it. Calling loadData twice without
     * refresh appends, so two 4-item responses give 8 cells.
     */
    ArrayList<String> mList = new ArrayList<>();
    String url;
    LinearLayout progressLay,linearLayout;
    ImageView imageView;
    Button button;
    String itemField;
    /**
     * linearLayout is the error panel and progressLay the loading panel. imageView and button
     * belong to the error panel and are set by the two error methods.
     */
    public VolleyImageLoader(Context context, RecyclerView recyclerView, LinearLayout linearLayout, LinearLayout progressLay, ImageView imageView, Button button) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.linearLayout = linearLayout;
        this.progressLay = progressLay;
        this.imageView = imageView;
        this.button = button;
    }

    public void refresh(){
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo and a not-connected one both lead to the network error screen, and no
        // request is sent.
        if (activeNetworkInfo != null){
            if (activeNetworkInfo.isConnected()){
                // mList is set at declaration. Only if it were null would the clear, the progress
                // layout and ClearCaches be skipped before loading.
                if (mList != null){
                    mList.clear();
                    mList.removeAll(mList);
                    progressLay.setVisibility(View.VISIBLE);
                    new ClearCaches(context);
                    loadData();
                }else {
                    loadData();
                }

            }else {
                checkNetworkErrors();
            }

        }else {
            checkNetworkErrors();
        }
    }
    public void clearCaches(){
        new ClearCaches(context);
    }


    public void loadData(){
        // The shared LoadImageRequest queue, which the request is added to below.
        requestQueue = LoadImageRequest.getmInstance(context).getRequestQueue();
        jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {


            @Override
            public void onResponse(JSONArray response) {
                // Progress and error views are hidden first, so an empty array shows an empty grid.
                progressLay.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                // loadAdapter runs inside the loop, so n elements build n adapters. For 3 elements
                // the grid is set with 1, 2, then 3 items, and the last one stays.
                for(int i = 0;i<response.length();i++){
                    try {
                        JSONObject jsonObject = response.getJSONObject(i);
                        // getJSONObject and getString throw JSONException for a non-object element
                        // or a missing field. The catch skips only that element and the loop goes
                        // on.
                        String image = jsonObject.getString(itemField);
                        mList.add(image);
                        loadAdapter(mList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        },

            new Response.ErrorListener() {
                 @Override
                 public void onErrorResponse(VolleyError error) {
                     // Volley failures, including a body that fails to parse as a JSON array, land
                     // here and show the error panel.
                     internalError();
                     // Error handling
                     error.printStackTrace();
                 }
             }

        );

        LoadImageRequest.getmInstance(context).addToRequestQueue(jsonArrayRequest);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getItemField() {
        return itemField;
    }

    public void setItemField(String itemField) {
        this.itemField = itemField;
    }

    /**
     * Wraps each string in an OnlineItems, keeping order. An empty list gives an empty result.
     */
    static ArrayList<OnlineItems> gendata(ArrayList<String> mList) {
        ArrayList<OnlineItems> onlineItems = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            OnlineItems item = new OnlineItems(mList.get(i));
            onlineItems.add(item);
        }
        return onlineItems;
    }

    /**
     * Each call makes a new adapter and a fresh 5-column GridLayoutManager. The adapter's
     * constructor also replaces the static OnlineLogosAdapter.onlineItems.
     */
    public void loadAdapter(ArrayList<String> mList){
        adapter =  new OnlineLogosAdapter(gendata(mList),context);
        recyclerView.setLayoutManager(new GridLayoutManager(context,5));
        recyclerView.setAdapter(adapter);
    }

     /**
      * setOnClickListener replaces any earlier listener, so repeated calls leave one retry action
      * on the button.
      */
     public void checkNetworkErrors(){
        progressLay.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ntwrkerre));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClearCaches(context);
                // The error panel is hidden and the grid shown before refresh. If the network is
                // still down, refresh calls this method again and hides the grid once more.
                linearLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                refresh();
            }
        });
    }

    /**
     * Uses the same panel as checkNetworkErrors but with the errer drawable. It is reached from
     * the request's error listener rather than from the connectivity check.
     */
    public void internalError(){
        progressLay.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.errer));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClearCaches(context);
                linearLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                refresh();
            }
        });
    }

}
