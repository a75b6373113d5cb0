/*
 * Lists nine exercises, each an item holding a title, a timing text and a drawable id, shown
 * through a custom adapter. Tapping a row copies that item's image id, title and timing into a
 * bundle and opens the detail screen, while the button opens the main screen. prepareArrayLits
 * must run before the adapter is built, because the adapter is given the list it fills.
 */
package com.rallalix;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;

public class yoga extends AppCompatActivity implements AdapterView.OnItemClickListener {
    ListView lview3;
    Button start;
    /**
     * Filled once in onCreate and handed to the adapter; the order items are added is the order
     * they are stored.
     */
    private ArrayList<ItemBean> itemList;
    /**
     * Used as a scratch reference: it holds the last item added while building, then the last
     * tapped item.
     */
    private ItemBean bean;
    ListViewCustomAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yoga);

        prepareArrayLits();
        lview3 = findViewById(R.id.listView1);

        adapter = new ListViewCustomAdapter(yoga.this, itemList);
        start = findViewById(R.id.Button);

        lview3.setAdapter(adapter);


        getSupportActionBar().setTitle("Rallalix");
        start = findViewById(R.id.Button);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(yoga.this, MainActivity.class);
                startActivity(i);
            }
        });

        lview3.setOnItemClickListener(this);

    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads the tapped row's item from the adapter, which was built on itemList.
        bean = (ItemBean) adapter.getItem(position);
        Intent next = new Intent(this, description.class);

        Bundle bundle = new Bundle();
        // Keys must match what the detail screen reads: "img" as an int and "title" as a string.
        bundle.putInt("img", bean.getImg());
        bundle.putString("title", bean.getTitle());
        bundle.putString("time", bean.getTime());

        next.putExtras(bundle);
        startActivity(next);
    }


    /**
     * prepare elements to display
     */
    public void prepareArrayLits() {

        // Creates a new list on each call, so items are never appended to an earlier list.
        itemList = new ArrayList<ItemBean>();

        // Adding child data
        AddObjectToList("pushups", "Timing:- 00:02:00", R.drawable.pushups);
        AddObjectToList("DiamondJumps", "Timing:- 00:02:00", R.drawable.diamondjumps);
        AddObjectToList("Donkeykicks", "Timing:- 00:02:00", R.drawable.donkeykicks);
        AddObjectToList("Firehydrant", "Timing:- 00:02:00", R.drawable.firehydrant);
        AddObjectToList("Frog Jumps", "Timing:- 00:02:00", R.drawable.frogjumps);
        AddObjectToList("High Knee", "Timing:- 00:02:00", R.drawable.highknee);
        AddObjectToList("Lyinghi praises", "Timing:- 00:02:00", R.drawable.lyinghipraises);
        AddObjectToList("Pliesquats", "Timing:- 00:02:00", R.drawable.pliesquats);
        AddObjectToList("Pretzel", "Timing:- 00:02:00", R.drawable.pretzel);


    }

    /**
     * Makes a new item on each call and appends it, so the list keeps the order of the calls.
     */
    public void AddObjectToList(String title, String time, int img) {
        bean = new ItemBean();

        bean.setTime(time);
        bean.setImg(img);
        bean.setTitle(title);

        itemList.add(bean);

    }

    @Override
  public void onBackPressed() {
    // The ad SDK gets the back press first, then the default behavior closes the screen.
    StartAppAd.onBackPressed(this);
     super.onBackPressed();
   }
}
