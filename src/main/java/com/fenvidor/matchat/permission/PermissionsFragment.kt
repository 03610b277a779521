/*
 * Hosts a single runtime permission request and reports its outcome through a callback.
 * newInstance stores the permissions in the arguments. onCreate reads them back and starts the
 * request immediately. onRequestPermissionsResult turns the grant results into one Boolean for
 * listener. The listener must be set before the result arrives, or the outcome is dropped.
 */
package com.fenvidor.matchat.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * 申请权限 fragment
 */
class PermissionsFragment : Fragment() {

    var listener: ((Boolean) -> Unit)? = null
    private lateinit var permissions: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        permissions = requireArguments().getStringArray(PERMISSIONS)!!
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSIONS_REQUEST_CODE) {
            return
        }
        // An empty result array, as when the request is cancelled, counts as denied.
        val isGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        listener?.invoke(isGranted)
    }

    companion object {
        private const val PERMISSIONS = "permissions"
        private const val PERMISSIONS_REQUEST_CODE = 42
        fun newInstance(permissions: Array<String>): PermissionsFragment {
            return PermissionsFragment().apply {
                val bundle = Bundle()
                bundle.putStringArray(PERMISSIONS, permissions)
                arguments = bundle
            }
        }
    }
}
