/*
 * Displays the text of one Notification handed in as a Parcelable extra under the key
 * "notification", with rows that open the contact screen and the renewal screen.
 */
package com.tordetra.palmeshopcarefree.activity.notification

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.tordetra.commonlib.base.BaseActivity
import com.tordetra.palmeshopcarefree.R
import com.tordetra.palmeshopcarefree.activity.my.ContactUsActivity
import com.tordetra.palmeshopcarefree.activity.renewal.RenewalActivity
import com.tordetra.palmeshopcarefree.entity.Notification

class NotificationDetailsActivity : BaseActivity() {
    /**
     * Assigned in onCreate from the intent, so a starter must supply the extra, because a missing
     * one makes the cast to the non-null type throw.
     */
    lateinit var notification: Notification
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_details)
        // initViews reads the notification, so it has to be set first
        notification = intent.getParcelableExtra<Notification>("notification") as Notification
        initViews()
    }

    override fun initViews() {
        findViewById<LinearLayout>(R.id.tv_notification_details_service).setOnClickListener {
            toActivity(ContactUsActivity::class.java)
        }
        findViewById<LinearLayout>(R.id.ll_notification_details_renewal).setOnClickListener {
            toActivity(RenewalActivity::class.java)
        }
        // Only the content field is shown, and it is set once when the views are set up.
        findViewById<TextView>(R.id.tv_notification_details_content).text=notification.content
    }

}
