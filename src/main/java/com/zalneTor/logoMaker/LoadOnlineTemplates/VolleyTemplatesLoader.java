/*
 * Runs the VolleyImageLoader flow for template links and feeds OnlineTemplatesAdapter. Unlike that
 * class, refresh does not show the progress layout, and it runs ClearCaches on both of its
 * branches. loadData sends a GET through the LoadImageRequest singleton. Its response handler
 * fills mList from each element's itemField and rebuilds the grid, and its error handler shows
 * internalError's panel. Both error panels set the button to hide themselves and call refresh
 * again.
 */
package com.zalneTor.logoMaker.LoadOnlineTemplates;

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
import com.zalneTor.logoMaker.LoadOnlineLogos.ClearCaches;
import com.zalneTor.logoMaker.LoadOnlineLogos.LoadImageRequest;
import com.zalneTor.logoMaker.LoadOnlineLogos.OnlineItems;
import com.zalneTor.logoMaker.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Same flow as VolleyImageLoader but shows templates in a 3-column grid with
 * OnlineTemplatesAdapter. Set url and itemField before refreshing.
 */
public class VolleyTemplatesLoader{
    Context context ;
    RecyclerView recyclerView;
    OnlineTemplatesAdapter adapter;
    RequestQueue requestQueue;
    JsonArrayRequest jsonArrayRequest;
    /**
     * Only refresh clears it. Calling loadData directly appends to earlier results, so two 5-item
     * responses would give 10 cells.
     */
    ArrayList<String> mList = new ArrayList<>();
    String url;
    LinearLayout progressLay,linearLayout;
    ImageView imageView;
    Button button;
    String itemField;

    /**
     * linearLayout is the error panel shown by the error methods, and progressLay is the loading
     * panel they hide. imageView and button sit in the error panel.
     */
    public VolleyTemplatesLoader(Context context, RecyclerView recyclerView, LinearLayout linearLayout, LinearLayout progressLay, ImageView imageView, Button button) {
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
        // With no active network, or one that is not connected, checkNetworkErrors shows the panel
        // and no request is made.
        if (activeNetworkInfo != null){
            if (activeNetworkInfo.isConnected()){
                // Both branches clear caches and load. They differ only in whether mList is
                // cleared first.
                if (mList != null){
                    mList.clear();
                    new ClearCaches(context);
                    loadData();
                }else {
                    new ClearCaches(context);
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
        // The request is built here but sent only when it is queued at the end. Callbacks come
        // back later, on the main thread, as Volley delivers them.
        jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Progress and error views are hidden first, so an empty array shows an empty grid.
                progressLay.setVisibility(View.GONE);
                linearLayout.setVisibility(View.GONE);
                // loadAdapter is called once per parsed element, so 4 elements set the grid with
                // 1, 2, 3 and then 4 items.
                for(int i = 0;i<response.length();i++){
                    try {
                        JSONObject jsonObject = response.getJSONObject(i);
                        // A non-object element or a missing itemField throws JSONException. That
                        // element is skipped and the rest still load.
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
                        // Shows the error panel with a retry button for a request or parse
                        // failure.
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
     * Wraps each string in an OnlineItems in the same order. An empty list yields an empty one.
     */
    static ArrayList<OnlineItems> gendata(ArrayList<String> mList) {
        ArrayList<OnlineItems> onlineItems = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            OnlineItems item = new OnlineItems(mList.get(i));
            onlineItems.add(item);
        }
        return onlineItems;
    }

    public void loadAdapter(ArrayList<String> mList){
        // Each call builds a new adapter and a fresh 3-column GridLayoutManager. The adapter's
        // constructor also replaces the static OnlineTemplatesAdapter.onlineTemplates that the
        // holders read.
        adapter =  new OnlineTemplatesAdapter(gendata(mList),context);
        recyclerView.setLayoutManager(new GridLayoutManager(context,3));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Setting the listener again replaces the old one, so repeated failures leave a single retry
     * action.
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
                // The grid is shown before refresh. If the network is still down, refresh calls
                // checkNetworkErrors again, which hides it.
                linearLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                refresh();
            }
        });
    }

    /**
     * Uses the same panel as checkNetworkErrors but with the errer drawable, and is reached from
     * the request's error listener.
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
