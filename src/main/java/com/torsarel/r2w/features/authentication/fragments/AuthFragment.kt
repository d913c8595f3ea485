/*
 * Drives the sign-in and registration screen. A button click records which action was tried and
 * asks the injected view model to start an auth flow. The view model's LiveData events come back
 * here to launch the auth intent, show error dialogs, navigate to the dashboard or toggle the
 * buttons. On the first resume it asks the view model to load a session, and a NoSessionException
 * then starts an auth server reachability check. The result of that check either replays the last
 * tried action or shows a retry dialog.
 */
package com.torsarel.r2w.features.authentication.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.navigation.fragment.safeNavigate

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torsarel.r2w.R
import com.torsarel.r2w.T4PlatformApplication
import com.torsarel.r2w.common.api.exceptions.RequestException
import com.torsarel.r2w.common.authentication.exceptions.AuthConfigurationException
import com.torsarel.r2w.common.extensions.displayErrorDialog
import com.torsarel.r2w.common.extensions.getTAG
import com.torsarel.r2w.common.interfaces.FragmentLifecycleMethods
import com.torsarel.r2w.common.interfaces.LockUiInterface
import com.torsarel.r2w.common.logging.AnalyticsEvent
import com.torsarel.r2w.common.logging.setLoggedOnClickListener
import com.torsarel.r2w.common.logging.LoggingFragment
import com.torsarel.r2w.common.session.exceptions.NoSessionException
import com.torsarel.r2w.common.utilities.DebouncedOnClickListener
import com.torsarel.r2w.common.utilities.RootUtil
import com.torsarel.r2w.databinding.FragmentAuthBinding
import com.torsarel.r2w.features.authentication.extensions.showRootedDeviceDialog
import com.torsarel.r2w.features.authentication.viewmodel.AuthViewModel

import java.io.FileNotFoundException
import java.net.UnknownHostException

import javax.inject.Inject

import net.openid.appauth.AuthorizationException

class AuthFragment : LoggingFragment(), FragmentLifecycleMethods, LockUiInterface {

    /**
     * Set by the application component's inject call in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: AuthViewModel

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through safe calls
     * and does nothing outside that window.
     */
    private var binding: FragmentAuthBinding? = null

    /**
     * Indicates which action the user has tried.
     *
     * If no action has been tried yet, it is null.
     */
    private var lastTriedAction: RetryableAuthActions? = null

    /**
     * Makes loadSession run once per fragment instance, and it is saved and restored across
     * recreation so a recreated screen does not check again.
     */
    private var sessionChecked = false

    /**
     * Indicates that during checking if a session existed, the server was inaccessible.
     */
    private var authServerWasInaccessble = false

    /**
     * The launcher which launches AppAuth's auth intent.
     */
    private val authLauncher =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                // A missing data intent skips the handler silently, and result codes other than OK
                // and CANCELED are ignored.
                Activity.RESULT_OK -> result.data?.run {
                    viewModel.handleAuthTokenResponse(result.data!!)
                }
                Activity.RESULT_CANCELED -> {
                    // The auth flow was cancelled, so stop loading.
                    viewModel.setLoading(false)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that viewModel is set before any later callback reads it.
        T4PlatformApplication.instance.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // A null bundle on first creation gives false, so the first onResume loads the session.
        sessionChecked = savedInstanceState?.getBoolean("sessionChecked", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the layout the view model and the view lifecycle owner lets its binding
        // expressions observe LiveData only while the view exists.
        val binding = FragmentAuthBinding.inflate(inflater).apply {
            viewmodel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // lastTriedAction is set before the flow starts so that the server-check and dashboard
        // observers know what was attempted; true requests registration.
        binding?.btnRegister?.setLoggedOnClickListener(
            object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    lastTriedAction = RetryableAuthActions.REGISTER
                    viewModel.initiateAuthFlow(true)
                }
            }
        )

        binding?.btnSignIn?.setLoggedOnClickListener(
            object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    lastTriedAction = RetryableAuthActions.LOGIN
                    viewModel.initiateAuthFlow(false)
                }
            }
        )

        /*
         * Check if device is rooted. If so, show root device dialog, and do not
         * allow sign in or registration.
         */
        RootUtil().run {
            // Returning here skips registering every observer below. A rooted device therefore
            // handles no auth intent, error, navigation or loading event, and its buttons stay
            // disabled.
            if (isDeviceRooted()) {
                Log.d(this@AuthFragment.getTAG(), "Device is rooted!")
                showRootedDeviceDialog()
                lockUi()
                return
            }
        }

        viewModel.authIntent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                authLauncher.launch(it)
            }
        }

        viewModel.authError.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // Every error is logged as a login failure before dispatch, user cancellation
                // included.
                AnalyticsEvent.LOGIN_FAILURE.log(it.message)

                // Branches are tested top-down, so USER_CANCELED_AUTH_FLOW is matched by equality
                // before the general AuthorizationException type check and never reaches an error
                // dialog.
                when (it) {
                    is NoSessionException -> {
                        // A missing session is not shown as an error, and the reachability result
                        // arrives in the authServerCheckSuccessful observer.
                        Log.d(getTAG(), "No session was found, checking is auth server is accessible.")

                        viewModel.checkAuthServerAccessible()
                    }
                    AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW -> {
                        /* Do not show the error message. The user just canceled
                         * the auth flow. */
                        Log.d(getTAG(), "User cancelled flow, ignoring")
                    }
                    is ActivityNotFoundException -> {
                        displayErrorDialog(
                            "A browser is required by the " +
                                    "application in order to authenticate."
                        )
                    }
                    is AuthConfigurationException -> {
                        // This looks two causes deep. A FileNotFoundException there is handled as
                        // an unreachable server with the retry dialog, and anything else shows the
                        // message plus its immediate cause.
                        when (it.cause?.cause) {
                            is FileNotFoundException -> {
                                displayRetryAuthServerCheckDialog()
                            }
                            else -> {
                                displayErrorDialog(authErrorMessage(it))
                            }
                        }
                    }
                    is RequestException -> {
                        displayErrorDialog(it.localizedMessage)
                    }
                    is AuthorizationException -> {
                        // Clock skew is detected only by this exact cause message, and any other
                        // wording falls back to the exception's own message.
                        if (it.cause != null &&
                            it.cause!!.message ==
                            "Issued at time is more than 10 minutes before or after the current time"
                        ) {
                            displayErrorDialog(
                                "Authentication failed. Ensure that your device's time is " +
                                        "correct."
                            )
                        } else {
                            displayErrorDialog(it.message)
                        }
                    }
                    is UnknownHostException -> {
                        displayErrorDialog(
                            "An error occurred while contacting the " +
                                    "authentication server. Check that your device has an " +
                                    "internet connection."
                        )

                    }
                    else -> displayErrorDialog(authErrorMessage(it))
                }
            }
        }

        viewModel.navigateToDashboard.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { userLoggedIn ->
                val userId = userLoggedIn.sessionResources.currentUser.id
                // Anything other than REGISTER counts as a login, including null when a stored
                // session led here without any button click.
                if (lastTriedAction == RetryableAuthActions.REGISTER) {
                    AnalyticsEvent.REGISTER.log(userId)
                } else {
                    AnalyticsEvent.LOGIN_SUCCESS.log(userId)
                }

                showDashboard()
            }
        }

        // A null value counts as not loading and unlocks the buttons.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading: Boolean? ->
            if (isLoading == true) {
                lockUi()
            } else {
                unlockUi()
            }
        }

        // An unreachable server always sets the flag and shows the retry dialog. For example, if
        // the session check finds no session and the server is unreachable, the dialog appears. If
        // the user then taps Try Again with no action tried, the server answers and only the toast
        // shows.
        viewModel.authServerCheckSuccessful.observe(viewLifecycleOwner) { serverReachable ->
            if (!serverReachable) {
                authServerWasInaccessble = true
                displayRetryAuthServerCheckDialog()
            } else if (lastTriedAction == RetryableAuthActions.REGISTER) {
                viewModel.initiateAuthFlow(true)
            } else if (lastTriedAction == RetryableAuthActions.LOGIN) {
                viewModel.initiateAuthFlow(false)
            } else if (authServerWasInaccessble) {
                Toast.makeText(
                    requireContext(),
                    "Connection successful. Try signing in or registering.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, before the one-time session load.
        viewModel.clearAuthConfig()

        if (!sessionChecked) {
            sessionChecked = true
            viewModel.loadSession()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read in onCreate.
        outState.putBoolean("sessionChecked", sessionChecked)
    }

    private fun showDashboard() {
        val directions = AuthFragmentDirections
            .actionAuthFragmentToDashboardNavGraph()
        safeNavigate(directions)
    }

    /**
     * Used both after a failed reachability check and for a nested FileNotFoundException. Try
     * Again re-runs the check, whose result comes back through authServerCheckSuccessful.
     */
    private fun displayRetryAuthServerCheckDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Error")
            .setCancelable(true)
            .setMessage(
                requireContext().getString(
                    R.string.AuthFragment_ErrorMessage_Service_Only_Available_In_EEA
                )
            )
            .setPositiveButton("Try Again") { _, _ ->
                viewModel.checkAuthServerAccessible()
            }
            .show()
    }

    /**
     * These are the actions that a successful server check replays.
     */
    enum class RetryableAuthActions {
        LOGIN,
        REGISTER
    }

    /**
     * Also called by the root check and by the loading observer.
     */
    override fun lockUi() {
        binding?.btnRegister?.isEnabled = false
        binding?.btnSignIn?.isEnabled = false
    }

    override fun unlockUi() {
        binding?.btnRegister?.isEnabled = true
        binding?.btnSignIn?.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding destroyed views, and the lock and
        // unlock calls then do nothing.
        binding = null
    }

    companion object {
        /**
         * With message "X" and cause message "Y" this gives "X\n\n(Y)". With no message it starts
         * with "No error message." and adds nothing when the cause has no message.
         */
        private fun authErrorMessage(throwable: Throwable): String {
            val messageBuilder = StringBuilder().append(
                throwable.localizedMessage ?: "No error message."
            )

            throwable.cause?.localizedMessage?.let {
                messageBuilder.append("\n\n($it)")
            }

            return messageBuilder.toString()
        }
    }
}
