/*
 * Shows and edits the signed-in driver's profile. onCreate fills the form from the stored driver.
 * Tapping the avatar opens a document picker, or first asks for storage and camera permissions and
 * shows a settings dialog if they are refused. A picked image is previewed at once and copied to a
 * cache file, which updateProfile later sends as a multipart part beside the text fields.
 * pictureFile is the state shared between picking and saving, and only a form that passes
 * submitForm's checks reaches the view model.
 */
package com.ellelix.partner.profile

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Patterns

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellelix.partner.R

import dagger.hilt.android.AndroidEntryPoint

import app.binding.ActivityProfileBinding

import app.ui.setClickAction
import app.ui.showToast

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import app.permission.PermissionChecker
import app.permission.registerPermissionLauncher

import app.prefs.Preferences
import app.settings.AppConfig

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    private lateinit var binding: ActivityProfileBinding

    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Stays null until an image is picked; while null, updateProfile sends no avatar part.
     */
    private var pictureFile: File? = null

    /**
     * Only the first returned URI is used; an empty result, as on cancel, leaves the preview and
     * pictureFile unchanged.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) {
        if (it.isEmpty()) return@registerForActivityResult
        // The preview loads from the picked URI itself, not from the cached copy.
        loadAvatar(it[0].toString())
        pictureFile = copyToCache(this, it[0])
    }

    private val permissionLauncher =
        registerPermissionLauncher(this,
            onPermissionsGranted = { launchImagePicker() },
            onPermissionsDenied = {
                // The storage message is shown only when storage is the sole denied permission
                showSettingsDialog(
                    if (Manifest.permission.READ_EXTERNAL_STORAGE == it.joinToString()) getString(
                        R.string.External_storage_permission_denied) else
                        getString(R.string.Camera_permission_denied))
            }
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadProfile()
        setupClickListeners()
    }

    private fun loadProfile() {
        // With no stored driver the form stays empty and no avatar is requested.
        if (Preferences.loggedInDriver != null) {
            val driver = Preferences.loggedInDriver
            // The base comes from a system property with a fallback, and the avatar path is
            // appended with no separator added, so a base ending in a slash plus "a.jpg" gives
            // base/a.jpg.
            loadAvatar(System.getProperty("partner.avatar.url", "http://api.backend.example/") + driver.avatar)
            binding.etFirstName.setText(driver.firstName)
            binding.etLastName.setText(driver.lastName)
            binding.tvPhoneNumber.setText(driver.mobile)
            binding.etEmail.setText(driver.email)
            binding.etService.setText(driver.service.name)
            binding.etModel.setText(driver.service.type)
            binding.etNumber.setText(driver.service.name)
            // The switch state comes from a local preference, not from the driver, and defaults to
            // off.
            binding.lsStatus.setOn(Preferences.getBoolean("vehicle_active", false))
        }
    }

    private fun loadAvatar(url: String) {
        // The placeholder shows while loading and again if the load fails; dontAnimate turns off
        // Glide's transition.
        val requestOptions = RequestOptions.placeholderOf(R.drawable.ic_user_placeholder)
            .dontAnimate()
            .error(R.drawable.ic_user_placeholder)
        Glide.with(this@ProfileActivity).load(url).apply(requestOptions)
            .into(binding.civDriverImage)
    }

    private fun setupClickListeners() {
        binding.ivBack.setClickAction { onBackPressedDispatcher.onBackPressed() }
        // With both permissions already held, the picker opens directly; otherwise the grant
        // callback opens it after the request.
        binding.civDriverImage.setClickAction { if (hasImagePermissions()) launchImagePicker() else launchPermissionRequest() }
        binding.btnSave.setClickAction { submitForm() }
    }

    private fun submitForm() {
        // Checks run in order and the first failure picks the message; only the phone is trimmed,
        // so whitespace-only names pass.
        val message = when {
            binding.etFirstName.text.toString().isEmpty() -> getString(R.string.invalid_first_name)

            binding.etLastName.text.toString().isEmpty() -> getString(R.string.invalid_last_name)

            binding.tvPhoneNumber.text.toString().trim().isEmpty() -> getString(R.string.invalid_phone_number)

            // The email must be non-empty and fully match the platform email pattern.
            binding.etEmail.text.toString().isEmpty() ||
                    !Patterns.EMAIL_ADDRESS.matcher(binding.etEmail.text.toString())
                        .matches() -> getString(R.string.invalid_email)

            else -> run {
                // Returning here skips the toast, so the toast only appears for a failed check.
                updateProfile()
                return
            }
        }
        this@ProfileActivity.showToast(message)
    }

    private fun hasImagePermissions(): Boolean {
        return PermissionChecker.hasPermissions(
            this,
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        )
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI points the details screen at this app.
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun showSettingsDialog(message: String) {
        AlertDialog.Builder(this)
            .setCancelable(true)
            .setTitle(message)
            .setMessage(getString(R.string.permission_in_settings_request))
            .setPositiveButton(getString(R.string.ok)) { dialog: DialogInterface, _: Int ->
                openAppSettings()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .show()
    }

    private fun launchImagePicker() {
        imagePickerLauncher.launch(AppConfig.INSTANCE.imageTypes)
    }

    private fun launchPermissionRequest() {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        )
    }

    // Copies the picked image into the cache directory so it can be uploaded as a file
    private fun copyToCache(context: Context, uri: Uri): File {
        // The name is fixed, so each pick overwrites the previous cached copy.
        val file = File(context.cacheDir.path, "Profile_Picture")
        // If the resolver returns no stream, nothing is copied and the file is returned as it is.
        contentResolver.openInputStream(uri)?.use { it.copyTo(file.outputStream()) }
        return file
    }


    private fun updateProfile() {
        // Keys are the form field names, and each value is a text/plain body.
        val params = HashMap<String, RequestBody>()
        params["first_name"] = binding.etFirstName.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        params["last_name"] = binding.etLastName.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        params["email"] = binding.etEmail.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        params["mobile"] = binding.tvPhoneNumber.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // Sent as 1 or 0 beside the text fields, not inside params.
        val vehicleActive = if (binding.lsStatus.isOn()) 1 else 0
        var picture: MultipartBody.Part? = null
        // The part is named avatar and carries the cache file's name.
        pictureFile?.let {
            picture = MultipartBody.Part.createFormData(
                name = "avatar",
                filename = it.name,
                body = it.asRequestBody("image*//*".toMediaTypeOrNull())
            )
        }
        // On success, the returned driver replaces the stored one and the sent flag is saved back
        // to the preference read in loadProfile before the screen closes; on error, the given
        // message is shown.
        viewModel.updateProfile(params, picture, vehicleActive, onSuccess = {
            showToast(getString(R.string.profile_updated))
            Preferences.loggedInDriver = it
            Preferences.putBoolean("vehicle_active", vehicleActive == 1)
            this@ProfileActivity.finish()
        }, onError = {
            this@ProfileActivity.showToast(it)
        })
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ProfileActivity::class.java))
        }
    }

    /**
     * Gives "ProfileActivity", the simple class name.
     */
    override fun getScreenName(): String {
        return ProfileActivity::class.java.simpleName
    }
}
