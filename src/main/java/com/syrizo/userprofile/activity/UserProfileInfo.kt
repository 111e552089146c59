/*
 * Shows the user's profile using values read from SharedPrefsGetSet, GlobalFunctions and AppData.
 * onCreate sets up the shared toolbar, styles the header by member status and picks the EDIT or
 * UPDATE label from profile completion. It then fills the fields through populateProfile, which
 * onResume calls again so that values saved on UserEditProfileActivity show when the user returns.
 */
package com.syrizo.userprofile.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.syrizo.R
import com.syrizo.databinding.ActivityUserProfileInfoBinding
import com.syrizo.databinding.GlobalToolbarLayoutBinding
import com.syrizo.global.AppData
import com.syrizo.global.GlobalFunctions
import com.syrizo.global.SharedPrefsGetSet

class UserProfileInfo : AppCompatActivity(),View.OnClickListener{
    private val TAG:String = "UserProfileInfo"

    private lateinit var binding: ActivityUserProfileInfoBinding
    private lateinit var toolbarBinding: GlobalToolbarLayoutBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserProfileInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar is an included layout, so its binding is built from that view; the !! throws
        // if the layout has no such view.
        toolbarBinding = GlobalToolbarLayoutBinding.bind(binding.toolbar!!)
        setSupportActionBar(toolbarBinding.toolbar)
        toolbarBinding.tvToolbarTitle.text = "My Profile"
        toolbarBinding.toolbar?.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_left_back)
        toolbarBinding.toolbar?.setNavigationOnClickListener { onBackPressed() }


        binding.rlIncompleteButton.setOnClickListener(this)
        binding.tvToolbarButton.setOnClickListener(this)

        // Only the exact string "active" gets the tiled background and the badge; any other value
        // gets the grey background with the badge hidden.
        if(SharedPrefsGetSet.getMemberStatus(applicationContext).equals("active")){
            binding.relativeLayout2.background = ContextCompat.getDrawable(this, R.drawable.bg_meatopia_tile)
            GlobalFunctions.viewVisible(binding.ivLoyaltyBadge)


        }else{
            binding.relativeLayout2.background = ContextCompat.getDrawable(this, R.color.lightGrayMore)
            GlobalFunctions.viewHidden(binding.ivLoyaltyBadge)
        }

        // The label and the incomplete banner are set only here, not in onResume, so they keep the
        // flag value from when the screen was created.
        if(AppData.getInstance().isProfileCompleted){
            GlobalFunctions.viewHidden(binding.rlIncompleteButton,binding.vRead)
            binding.tvToolbarButton.text = "EDIT"
        }else{
            GlobalFunctions.viewVisible(binding.rlIncompleteButton,binding.vRead)
            binding.tvToolbarButton.text = "UPDATE"
        }


        populateProfile()
    }

    private fun populateProfile(){

        val firstName = SharedPrefsGetSet.getFirstName(this)
        val lastName = SharedPrefsGetSet.getLastName(this)
        val mobileNo = SharedPrefsGetSet.getMobile(this)
        val email = GlobalFunctions.getEmailId(this)
        val gender = SharedPrefsGetSet.getGender(this)
        val maritalStatus = SharedPrefsGetSet.getMaritalStatus(this)
        val profileImage = SharedPrefsGetSet.getProfilePic(this)
        // A stored picture is loaded with Glide inside the red circle frame; otherwise the avatar
        // resource from preferences is shown.
        if (!profileImage.isNullOrEmpty()){
            Glide
                .with(this)
                .load(profileImage)
                .into(binding.ivProfileImage)
            binding.rlProfileImage.background = ContextCompat.getDrawable(applicationContext, R.drawable.bg_circle_red)
        }else{
            binding.ivProfileImage.setImageResource(SharedPrefsGetSet.getAvatar(this))
        }


        // Each value and its caption view are made visible only when the value is non-empty; no
        // branch here hides them again.
        if(!TextUtils.isEmpty(firstName)){
            binding.tvFirstName.text = firstName
            GlobalFunctions.viewVisible(binding.tvFirstName, binding.tvFname)
        }

        if(!TextUtils.isEmpty(lastName)){
            binding.tvLastName.text = lastName
            GlobalFunctions.viewVisible(binding.tvLastName, binding.tvLname)
        }

        if(!TextUtils.isEmpty(mobileNo)){
            // The prefix is put in front of the stored digits, so a stored 12345 shows as
            // +9112345.
            binding.tvMobileNumber.text = "+91${mobileNo}"
            GlobalFunctions.viewVisible(binding.tvMobileNumber, binding.tvMobile)
        }

        // Trimming is used only for the emptiness test, so an all-space email stays hidden while a
        // real one is shown untrimmed.
        if(!TextUtils.isEmpty(email.trim())){
            binding.tvEmail.text = email
            GlobalFunctions.viewVisible(binding.tvEmail, binding.tvmail)
        }

        if(!TextUtils.isEmpty(gender)){
            binding.tvGender.text = gender
            GlobalFunctions.viewVisible(binding.tvGender, binding.tvgender)
        }

        if(!TextUtils.isEmpty(maritalStatus)){
            binding.tvMaritalStatus.text = maritalStatus
            GlobalFunctions.viewVisible(binding.tvMaritalStatus, binding.tvMstatus)
        }
    }

    /**
     * On first launch this runs right after onCreate's call, so the profile is filled twice.
     */
    override fun onResume() {
        super.onResume()
        populateProfile()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Both views open the same edit screen.
            R.id.rlIncompleteButton, R.id.tvToolbarButton ->{
                startActivity(Intent(this, UserEditProfileActivity::class.java))
            }

        }
    }
}
