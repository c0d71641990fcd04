/*
 * Flips the app's static backend addresses in Urls between two sets when the activity is created,
 * then opens SplashActivity. onCreate sets the layout and calls initViews, which reads
 * Urls.BASE_PATH to pick a branch and writes a full set of static Urls fields by reflection before
 * starting the splash screen, so the splash screen and what follows it read the new values.
 * Because these fields are process-wide statics, each fresh creation of this activity flips the
 * set again.
 */
package com.tordetra.palmeshopcarefree.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tordetra.palmeshopcarefree.R;
import com.tordetra.network.Urls;

import java.lang.reflect.Field;

public class TestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // initViews runs on every onCreate, so any recreation of this activity flips the Urls set
        // once more and starts another splash screen.
        initViews();
    }

    // Switches the static Urls between the production and test environments, then opens the splash screen
    protected void initViews() {

        // The test branch writes BASE_PATH as exactly the string tested here, while the production
        // branch writes a different value, so successive runs alternate: a test BASE_PATH leads to
        // production, and any other value, including the production one, leads to test.
        if (Urls.BASE_PATH.equals("http://api.test-backend.example/api/")) {//生产

            // All thirteen fields share one try block, so if a lookup or set throws, the fields
            // written before it keep their new values and the rest keep their old ones, leaving a
            // mixed set.
            try {
                // getDeclaredField finds the field even if it is private, setAccessible lifts the
                // access check, and set with a null instance writes the static field.
                Field field = Urls.class.getDeclaredField("BASE_GET_IMAGE");
                field.setAccessible(true);
                field.set(null,"https://images.backend.example");


                Field field1 = Urls.class.getDeclaredField("BASE_IMAGE");
                field1.setAccessible(true);
                field1.set(null,"http://api.backend.example");


                Field field2 = Urls.class.getDeclaredField("BASE_PATH");
                field2.setAccessible(true);
                field2.set(null,"https://api.backend.example/api/");

                Field field3 = Urls.class.getDeclaredField("BASE_BOOS");
                field3.setAccessible(true);
                field3.set(null,"http://boss.backend.example/BossTools/");

                Field field4 = Urls.class.getDeclaredField("BASE_IMAGE_LOGO");
                field4.setAccessible(true);
                field4.set(null,"https://images.backend.example/Images/BrandLogo/");


                Field field5 = Urls.class.getDeclaredField("BASE");
                field5.setAccessible(true);
                field5.set(null, "https://pubapi.backend.example/");


                Field field6_23 = Urls.class.getDeclaredField("PosterH5");
                field6_23.setAccessible(true);
                field6_23.set(null,"https://poster.backend.example/indexApp.html?ActivityID=");

                Field field7_23 = Urls.class.getDeclaredField("Order_Goods");
                field7_23.setAccessible(true);
                field7_23.set(null,"http://order.backend.example/dinghuoh5/#/");

                Field field8 = Urls.class.getDeclaredField("BASE_CARICON_IMAGE");
                field8.setAccessible(true);
                field8.set(null, "https://images.backend.example");


                Field field9 = Urls.class.getDeclaredField("BASE_CARSHOP_IMAGE");
                field9.setAccessible(true);
                field9.set(null,"http://carimages.backend.example/");

                Field field10 = Urls.class.getDeclaredField("RegisterPath");
                field10.setAccessible(true);
                field10.set(null,"http://dms.backend.example/dms.app/?platformtype=2");

                //报表url
                Field field11 = Urls.class.getDeclaredField("Report");
                field11.setAccessible(true);
                field11.set(null,"http://report.backend.example/");

                Field field12 = Urls.class.getDeclaredField("lakalaonline");
                field12.setAccessible(true);
                field12.set(null,"http://merchant.backend.example/lakalaonline/#/infoPage");


            } catch (Exception e) {
                // The exception is only printed; execution falls through to startActivity, so the
                // splash screen still opens with whatever mix of values was written.
                e.printStackTrace();
            }

        } else {//测试

            try {
                Field field = Urls.class.getDeclaredField("BASE_GET_IMAGE");
                field.setAccessible(true);
                field.set(null, "http://images.test-backend.example");


                Field field1 = Urls.class.getDeclaredField("BASE_IMAGE");
                field1.setAccessible(true);
                field1.set(null,"http://api.test-backend.example");


                Field field2 = Urls.class.getDeclaredField("BASE_PATH");
                field2.setAccessible(true);
                // This value equals the string compared at the top of initViews, which makes the
                // next run switch back to production.
                field2.set(null, "http://api.test-backend.example/api/");


                Field field3 = Urls.class.getDeclaredField("BASE_BOOS");
                field3.setAccessible(true);
                field3.set(null,"http://boss.test-backend.example:10092/BossTools/");//测试


                Field field4 = Urls.class.getDeclaredField("BASE_IMAGE_LOGO");
                field4.setAccessible(true);
                field4.set(null, "http://images.backend.example/Images/BrandLogo/");


                Field field5 = Urls.class.getDeclaredField("BASE");
                field5.setAccessible(true);
                field5.set(null, "http://pubapi.test-backend.example:9086/");//测试


                Field field6_23 = Urls.class.getDeclaredField("PosterH5");
                field6_23.setAccessible(true);
                field6_23.set(null,"https://poster.test-backend.example/indexApp.html?ActivityID=");//测试

                Field field7_23 = Urls.class.getDeclaredField("Order_Goods");
                field7_23.setAccessible(true);
                field7_23.set(null,"http://order.test-backend.example/dinghuoh5/#/");//测试


                Field field8 = Urls.class.getDeclaredField("BASE_CARICON_IMAGE");
                field8.setAccessible(true);
                field8.set(null, "http://images.backend.example");


                Field field9 = Urls.class.getDeclaredField("BASE_CARSHOP_IMAGE");
                field9.setAccessible(true);
                field9.set(null, "http://carimages.test-backend.example/");//测试

                Field field10 = Urls.class.getDeclaredField("RegisterPath");
                field10.setAccessible(true);
                field10.set(null, "http://dms.test-backend.example/dms.app/");//测试


                //报表url
                Field field11 = Urls.class.getDeclaredField("Report");
                field11.setAccessible(true);
                field11.set(null, "https://pubapi.test-backend.example/report/index.html");//测试


                Field field12 = Urls.class.getDeclaredField("lakalaonline");
                field12.setAccessible(true);
                field12.set(null, "http://merchant.test-backend.example/lakalaonline/#/infoPage");//测试


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // Runs after either branch, whether or not the reflection calls failed, so the splash
        // screen always starts once initViews reaches this point.
        startActivity(new Intent(this, SplashActivity.class));
    }
}
