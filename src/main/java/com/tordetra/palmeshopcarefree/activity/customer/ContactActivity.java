/*
 * Shows the device's phone numbers as a searchable list, grouped by the first letter of each
 * name's spelling, and hands the tapped entry back to the caller. onCreate binds the views and
 * wires the listeners in initViews, then loads contacts right away or after the READ_CONTACTS
 * grant. loadContacts fills and sorts contactList, then calls filter, which copies the matching
 * entries into showList. The adapter, side bar and item click all read showList, so a position
 * always refers to the filtered, sorted rows.
 */
package com.tordetra.palmeshopcarefree.activity.customer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordetra.commonlib.base.BaseActivity;
import com.tordetra.palmeshopcarefree.R;
import com.tordetra.palmeshopcarefree.entity.ContactInfo;
import com.tordetra.palmeshopcarefree.view.SearchEditTextView;
import com.tordetra.palmeshopcarefree.view.sortlistutil.CharacterParser;
import com.tordetra.palmeshopcarefree.view.sortlistutil.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 手机通讯录：按姓名拼音首字母排序，可搜索、可按侧边字母跳转。
 * 点中一位联系人后以 "contactInfo" 带回，结果码就是调用方传来的 "type"（1001/1002/1003）。
 */
public class ContactActivity extends BaseActivity {

    @BindView(R.id.filter_edit)
    SearchEditTextView filter_edit;
    @BindView(R.id.lv_contact)
    ListView lv_contact;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sideBar;

    /**
     * Result code used when an entry is picked; it is 0 when the "type" extra is absent.
     */
    int type;
    /**
     * Every loaded number in sorted order; filter only reads it, so clearing the search brings
     * back the full list.
     */
    List<ContactInfo> contactList = new ArrayList<>();
    /**
     * Rows currently on screen: a subset of contactList, kept in the same order.
     */
    List<ContactInfo> showList = new ArrayList<>();
    List<String> letterList = new ArrayList<>();
    ContactAdapter contactAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        setTitle(R.string.contact_title);
        type = getIntent().getIntExtra("type", 0);
        // initViews must run before loadContacts, because filter calls notifyDataSetChanged on
        // contactAdapter, which initViews creates.
        initViews();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        } else {
            // Request code 100 is checked again in onRequestPermissionsResult; until the user
            // answers, the list stays empty.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or cancelled request (empty grantResults) loads nothing, so the list stays
        // empty.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        }
    }

    @Override
    protected void initViews() {
        sideBar.setTextView(dialog);
        contactAdapter = new ContactAdapter();
        lv_contact.setAdapter(contactAdapter);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Scans showList rather than contactList, so a letter missing from the current
                // search results leaves the scroll position unchanged; otherwise the first row
                // with that letter is selected.
                for (int i = 0; i < showList.size(); i++) {
                    if (getLetter(showList.get(i)).equals(s)) {
                        lv_contact.setSelection(i);
                        break;
                    }
                }
            }
        });
        filter_edit.addTextChangedListener(new SearchEditTextView.TextChangedListener() {
            @Override
            public void textChanged(String text) {
                filter(text);
            }
        });
        lv_contact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The cast requires ContactInfo to implement Parcelable; otherwise it throws
                // ClassCastException when a row is tapped.
                intent.putExtra("contactInfo", (Parcelable) showList.get(position));
                // The caller tells picks apart by resultCode, which is the type it sent.
                setResult(type, intent);
                finish();
            }
        });
    }

    /**
     * 读通讯录里的每个电话号码，一个号码一条
     */
    private void loadContacts() {
        // Clearing first stops a repeated load from doubling the entries.
        contactList.clear();
        // The phone data table yields one row per number, so a person with two numbers appears
        // twice. Indexes 0 and 1 below follow this projection's order.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                // Rows without a number are dropped; a missing name becomes "" so the later
                // contains and spelling calls never see null.
                if (phone == null) {
                    continue;
                }
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setName(name == null ? "" : name);
                // Spaces and hyphens are stripped so a digit search matches, e.g. "138 0013-8000"
                // becomes "13800138000".
                contactInfo.setPhone(phone.replace(" ", "").replace("-", ""));
                contactList.add(contactInfo);
            }
            cursor.close();
        }
        Collections.sort(contactList, new Comparator<ContactInfo>() {
            @Override
            public int compare(ContactInfo o1, ContactInfo o2) {
                String l1 = getLetter(o1);
                String l2 = getLetter(o2);
                // "#" 排在最后
                if (l1.equals("#") && !l2.equals("#")) {
                    return 1;
                } else if (!l1.equals("#") && l2.equals("#")) {
                    return -1;
                }
                // Inside the letter groups, and inside "#", order is the lowercase spelling
                // compared as Java strings, e.g. "li" before "zhang".
                return getSelling(o1).compareTo(getSelling(o2));
            }
        });
        // Re-applies any search text already typed, so contacts loaded after a late permission
        // grant respect it.
        filter(filter_edit.getText());
    }

    private void filter(String text) {
        showList.clear();
        for (ContactInfo contactInfo : contactList) {
            // A row matches when the text is null or empty, appears in the name (case-sensitive)
            // or the phone, or begins the lowercase spelling; e.g. "Zh" matches the spelling
            // "zhangsan" but not "lizhen".
            if (text == null || text.equals("")
                    || contactInfo.getName().contains(text)
                    || contactInfo.getPhone().contains(text)
                    || getSelling(contactInfo).startsWith(text.toLowerCase())) {
                showList.add(contactInfo);
            }
        }
        contactAdapter.notifyDataSetChanged();
    }

    /**
     * Lowercase spelling from CharacterParser, or "" when it returns null, so callers can compare
     * without null checks.
     */
    private String getSelling(ContactInfo contactInfo) {
        String selling = CharacterParser.getInstance().getSelling(contactInfo.getName());
        return selling == null ? "" : selling.toLowerCase();
    }

    /**
     * Uppercases the first spelling character; anything outside A-Z, including an empty spelling,
     * is grouped under "#", e.g. a spelling that begins with a digit.
     */
    private String getLetter(ContactInfo contactInfo) {
        String selling = getSelling(contactInfo);
        if (selling.length() > 0) {
            String letter = selling.substring(0, 1).toUpperCase();
            if (letter.matches("[A-Z]")) {
                return letter;
            }
        }
        return "#";
    }

    /**
     * Item ids are positions in showList, so they change whenever the filter changes.
     */
    class ContactAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return showList.size();
        }

        @Override
        public Object getItem(int position) {
            return showList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.contact_item, parent, false);
            }
            TextView tv_contact_item_letter = (TextView) convertView.findViewById(R.id.tv_contact_item_letter);
            TextView tv_contact_item_name = (TextView) convertView.findViewById(R.id.tv_contact_item_name);
            TextView tv_contact_item_phone = (TextView) convertView.findViewById(R.id.tv_contact_item_phone);
            ContactInfo contactInfo = showList.get(position);
            String letter = getLetter(contactInfo);
            // 每组第一条显示字母
            if (position == 0 || !getLetter(showList.get(position - 1)).equals(letter)) {
                tv_contact_item_letter.setVisibility(View.VISIBLE);
                tv_contact_item_letter.setText(letter);
            } else {
                tv_contact_item_letter.setVisibility(View.GONE);
            }
            tv_contact_item_name.setText(contactInfo.getName());
            tv_contact_item_phone.setText(contactInfo.getPhone());
            return convertView;
        }
    }
}
