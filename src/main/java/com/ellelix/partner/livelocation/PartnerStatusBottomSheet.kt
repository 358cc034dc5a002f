/*
 * Shows a sheet explaining why the partner can't go online: either a missing location or
 * notification permission, or an onboarding or banned notice. A status string stored in the
 * fragment arguments by create is read in onCreateView. In onViewCreated it picks the panel and
 * wires the buttons. The turn-on button compares the permission state saved in Preferences with
 * the real system grant and starts a system request when needed. The launcher callbacks write the
 * outcome back to Preferences, and a grant leads to broadcastChange, which notifies the activity
 * and dismisses the sheet.
 */
package com.ellelix.partner.livelocation

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.OfflineBottomSheetBinding
import app.permission.PermissionChecker
import app.permission.registerPermissionLauncher
import app.prefs.Preferences
import app.settings.AppConfig
import app.ui.hide
import app.ui.setClickAction
import app.ui.show
import com.ellelix.partner.R
import com.ellelix.partner.wallet.WalletActivity

class PartnerStatusBottomSheet : BaseFragment() {

    private lateinit var binding: OfflineBottomSheetBinding

    /**
     * The four values the code acts on are "no_location_permission", "no_notification_permission",
     * "onboarding" and "banned". Any other value selects the banned panel but changes none of its
     * views.
     */
    private var status: String = ""

    /**
     * If the saved state is UNREQUESTED and the permission is already held, it saves GRANTED
     * quietly with no broadcast. For DENIED or GRANTED it also broadcasts and closes. Any other
     * saved state returns without asking.
     */
    private fun requestLocationPermission() {
        when (Preferences.getLocationPermission()) {
            AppConfig.PermissionState.UNREQUESTED -> {
                // Check if permission is granted
                if (PermissionChecker.hasPermissions(
                        requireContext(),
                        listOf(Manifest.permission.ACCESS_FINE_LOCATION)
                    )
                ) {
                    // Permission is granted, update the preference and return
                    Preferences.setLocationPermission(AppConfig.PermissionState.GRANTED)
                    return
                }
            }

            AppConfig.PermissionState.DENIED -> {
                // Check if permission is granted
                if (PermissionChecker.hasPermissions(
                        requireContext(),
                        listOf(Manifest.permission.ACCESS_FINE_LOCATION)
                    )
                ) {
                    // Permission is granted, update the preference and broadcast change
                    Preferences.setLocationPermission(AppConfig.PermissionState.GRANTED)
                    broadcastChange()
                    return
                }
            }

            AppConfig.PermissionState.GRANTED -> {
                // Check if permission is granted
                if (PermissionChecker.hasPermissions(
                        requireContext(),
                        listOf(Manifest.permission.ACCESS_FINE_LOCATION)
                    )
                ) {
                    // Permission is granted, update the preference and broadcast change
                    Preferences.setLocationPermission(AppConfig.PermissionState.GRANTED)
                    broadcastChange()
                    return
                }
            }

            else -> return
        }

        // Reached only when one of the three listed states is saved but the system does not hold
        // the permission.
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * For saved DENIED or GRANTED without the system grant, it launches a request. If the grant is
     * held, it falls through to record GRANTED. Any other saved value returns and does nothing.
     */
    private fun requestNotificationPermission() {
        when (Preferences.getNotificationPermission()) {
            AppConfig.PermissionResult.DENIED -> {
                // Check if permission is granted
                if (!PermissionChecker.hasPermissions(
                        requireContext(),
                        listOf(Manifest.permission.POST_NOTIFICATIONS)
                    )
                ) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    return
                }
            }

            AppConfig.PermissionResult.GRANTED -> {
                // Check if permission is granted
                if (!PermissionChecker.hasPermissions(
                        requireContext(),
                        listOf(Manifest.permission.POST_NOTIFICATIONS)
                    )
                ) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    return
                }
            }

            else -> return
        }

        // Reached only for saved DENIED or GRANTED when POST_NOTIFICATIONS is already held.
        Preferences.setNotificationPermission(AppConfig.PermissionResult.GRANTED)
        broadcastChange()
    }

    private fun setupButtons() {
        with(binding) {
            mbtnTurnOn.setClickAction {
                // The match is exact and case-sensitive, so only the two permission statuses make
                // this button act.
                when (status) {
                    "no_location_permission" -> requestLocationPermission()
                    "no_notification_permission" -> requestNotificationPermission()
                }
            }

            // Shown only for the "Commission Pending" banned reason in updateBannedViews.
            mbtnGo.setClickAction { WalletActivity.start(requireContext()) }
        }
    }

    /**
     * It is built as a property initializer, so it exists from construction, before any click can
     * launch it. Both callbacks branch on the same status, so the result is saved to whichever
     * permission this sheet asked for.
     */
    private val permissionLauncher = registerPermissionLauncher(
        this,
        onPermissionsGranted = {
            when (status) {
                "no_location_permission" -> {
                    Preferences.setLocationPermission(AppConfig.PermissionState.GRANTED)
                }

                "no_notification_permission" -> {
                    Preferences.setNotificationPermission(AppConfig.PermissionResult.GRANTED)
                }
            }

            broadcastChange()
        },
        onPermissionsDenied = {
            when (status) {
                "no_notification_permission" -> {
                    Preferences.setNotificationPermission(AppConfig.PermissionResult.DENIED)
                }

                "no_location_permission" -> {
                    Preferences.setLocationPermission(AppConfig.PermissionState.DENIED)
                }
            }
        }
    )

    // Notifies the activity that the partner state changed and closes the sheet
    private fun broadcastChange() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so
        // the broadcast is sent before dismiss.
        requireActivity().sendBroadcast(Intent("OTHER_INTENT_FILTER"))
        dismiss()
    }

    companion object {
        /**
         * Putting the status in the arguments Bundle lets it be restored when the fragment is
         * recreated, and readArguments reads it back.
         */
        fun create(
            fromStatus: String
        ): PartnerStatusBottomSheet {
            val fragment = PartnerStatusBottomSheet()
            val args = Bundle()

            args.putString("status", fromStatus)
            fragment.arguments = args
            return fragment
        }
    }

    private fun readArguments() {
        // If arguments is null, the safe call yields null and toString turns it into the text
        // "null", which matches no case.
        status = arguments?.getString("status", "").toString()
    }

    private fun updateVisibility() {
        // This check is case-sensitive, so updatePermissionText's ignore-case checks only ever see
        // these exact two values.
        val isNoPermission = status == "no_location_permission"
                || status == "no_notification_permission"

        if (isNoPermission) {
            binding.llNoPermission.show()
            binding.llBanned.hide()
            updatePermissionText()
        } else {
            binding.llNoPermission.hide()
            binding.llBanned.show()
            updateBannedViews()
        }
    }

    private fun updatePermissionText() {
        when {
            // Sets title and description together. For "no_location_permission" they become the
            // location strings instead of the layout defaults.
            status.equals("no_location_permission", true) -> {
                binding.mtvTitle.text = getString(R.string.use_your_location)
                binding.mtvDescription.text = getString(R.string.location_permission_description)
            }

            status.equals("no_notification_permission", true) -> {
                binding.mtvTitle.text = getString(R.string.use_your_notification)
                binding.mtvDescription.text =
                    getString(R.string.notification_permission_description)
            }
        }
    }

    private fun updateBannedViews() {
        when {
            // For onboarding only the description is made visible. Its text and the go button keep
            // their layout defaults.
            status.equals("onboarding", true) -> {
                binding.mtvApprovalDesc.show()
            }

            status.equals("banned", true) -> {
                // Only this exact reason text shows the wallet button and the commission wording.
                // Every other reason, including null, gets the generic text and hides the button.
                if (Preferences.getBannedReason() == "Commission Pending") {
                    binding.mtvApprovalDesc.show()
                    binding.mtvApprovalDesc.text = getString(R.string.banned_desc_commission)
                    binding.mbtnGo.show()
                } else {
                    binding.mtvApprovalDesc.show()
                    binding.mtvApprovalDesc.text = getString(R.string.banned_desc)
                    binding.mbtnGo.hide()
                }
            }
        }
    }

    override fun getScreenName(): String = PartnerStatusBottomSheet::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and no container, so the view is not attached
        // here.
        binding = OfflineBottomSheetBinding.inflate(layoutInflater)

        // It must run before onViewCreated, because updateVisibility and setupButtons both branch
        // on status.
        readArguments()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateVisibility()
        setupButtons()
    }
}
