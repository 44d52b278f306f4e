/*
 * Hosts the screen laid out by activity_new_nip. onCreate sets the layout, locks portrait
 * orientation except on API 26, and installs the toolbar as the action bar with an up arrow and no
 * title. It then clears the cached user info and sends a broadcast. The toolbar's close item
 * reports RESULT_OK to the caller before finishing.
 */
package com.obderia.sdk.signin.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.obderia.sdk.core.data.repository.AppPreferenceRepository
import com.obderia.sdk.signin.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class NewNipActivity : Hilt_NewNipActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_nip)
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarSign))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // This runs on every onCreate, because savedInstanceState is not checked, so recreating
        // the activity clears the cache and broadcasts again.
        loadFragment()

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.sign_top_menu_black, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow goes through normal back handling, so no result is set on that path.
            android.R.id.home -> onBackPressed()
            R.id.actionClose -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        // Every item is reported as handled, including unknown ids, so none reach the superclass.
        return true
    }

    // Clears the cached user info and broadcasts the biometrics event, flagged as not coming from the birthdate step
    private fun loadFragment() {
        val pref = AppPreferenceRepository(this)
        pref.clearCacheUserInfo()
        val intent = Intent("com.zensavan.claro.pay.fcm.FCMService.OB_BIOMETRICS_BIRTHDATE")
        intent.putExtra("FROM_BIRTHDATE", false)
        sendBroadcast(intent)
    }
}
