/*
 * Owns the one Volley request queue and the gate requests pass through before reaching it. send
 * attaches the callback, then dispatches the request, fails it at once, or parks it in
 * pendingRequests, according to the SDK init status. sendPendingRequests and failPendingRequests
 * drain that list once the outcome is known. initialize has to run before any dispatch, because
 * dispatch adds to requestQueue. Requests flagged secure skip the init gate.
 */
package co.braviria.sdk.network;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import co.braviria.sdk.VMob;
import co.braviria.sdk.configuration.ConfigurationUtils;
import co.braviria.sdk.network.error.ServerApiException;
import co.braviria.sdk.network.error.ServerError;
import co.braviria.sdk.network.request.BaseRequest;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class Network
{
	private static final String TAG = Network.class.getName();

	/**
	 * Null until initialize runs; dispatch needs it set.
	 */
	private static RequestQueue requestQueue;
	/**
	 * Holds requests while init is NOT_STARTED or IN_PROGRESS; only synchronized static methods
	 * touch it, so they share the class lock.
	 */
	private static final ArrayList<BaseRequest> pendingRequests = new ArrayList<>();

	/**
	 * With pinning on, only the bundled dorreria_ssl_1 certificate is trusted; any load failure
	 * stops startup with a RuntimeException.
	 */
	public static void initialize(Context context)
	{
		HurlStack hurlStack = null;

		if (ConfigurationUtils.isSSLPinningEnabled())
		{
			try
			{
				CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
				Resources resources = context.getResources();
				// getIdentifier returns 0 when no raw resource has that name, and the check below
				// turns that into an error.
				int resourceId = context.getResources().getIdentifier("dorreria_ssl_1", "raw", context.getPackageName());
				if (resourceId <= 0)
				{
					throw new IllegalStateException("Unable to load SSL certificate." +
							" Please place the correct certificate(s) with the name either 'dorreria_ssl_1' or 'dorreria_ssl_2'" +
							" into app project's res/raw folder.");
				}

				InputStream inputStream = resources.openRawResource(resourceId);
				inputStream = new BufferedInputStream(inputStream);
				Certificate certificate = certificateFactory.generateCertificate(inputStream);
				inputStream.close();

				String keyStoreType = KeyStore.getDefaultType();
				KeyStore keyStore = KeyStore.getInstance(keyStoreType);
				// Loading with nulls creates an empty key store, so the one certificate added next
				// is the only trust anchor.
				keyStore.load(null, null);
				keyStore.setCertificateEntry("ca", certificate);

				String trustManagerFactoryAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
				TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(trustManagerFactoryAlgorithm);
				trustManagerFactory.init(keyStore);

				SSLContext sslContext = SSLContext.getInstance("TLS");
				// Null key managers and a null random source select the defaults; only the trust
				// managers are replaced.
				sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
				SSLSocketFactory socketFactory = sslContext.getSocketFactory();

				// The null URL rewriter leaves URLs unchanged; HTTPS connections use the pinned
				// socket factory.
				hurlStack = new HurlStack(null, socketFactory);
			}
			catch (CertificateException | IOException | KeyStoreException | NoSuchAlgorithmException | KeyManagementException ex)
			{
				ex.printStackTrace();
				throw new RuntimeException("Exception occurred.");
			}
		}

		// Only the first call creates the queue; later calls keep it even if they built a new
		// stack. A null stack lets Volley choose its default.
		if (requestQueue == null)
		{
			requestQueue = Volley.newRequestQueue(context, hurlStack);
		}
	}

	public static synchronized void send(BaseRequest request, VMob.ResultCallback callback)
	{
		request.setResultCallback(callback);

		// Secure requests skip the init check and are dispatched at once.
		if (!request.isSecure())
		{
			// Any status not listed here, such as a successful init, falls through the switch to
			// dispatch.
			switch (VMob.getInitStatus())
			{
				case FAIL:
					Log.w(TAG, "SDK initialization failed, so returning an error to the request: " + request.getClass().getSimpleName());
					if (callback != null)
					{
						// The failure is delivered on the caller's thread while the class lock is
						// held.
						callback.onFailure(createInitFailedError());
					}
					return;

				case NOT_STARTED:
				case IN_PROGRESS:
					Log.d(TAG, "SDK not initialized, so queueing request: " + request.getClass().getSimpleName());
					pendingRequests.add(request);
					return;
			}
		}

		dispatch(request);
	}

	private static void dispatch(BaseRequest request)
	{
		Log.d(TAG, "Sending request: " + request.getClass().getSimpleName());

		// The token is read at dispatch time, so a queued request gets the token that is current
		// when it is finally sent.
		if (request.requiresAuthorization())
		{
			request.setAuthorization(AccessTokenUtils.getCurrentToken());
		}

		requestQueue.add(request);
	}

	public static synchronized void sendPendingRequests()
	{
		drainPendingRequests(true);
	}

	public static synchronized void failPendingRequests()
	{
		drainPendingRequests(false);
	}

	/**
	 * Each queued request is sent or failed once; the list is emptied for the next init.
	 */
	private static void drainPendingRequests(boolean initializationSucceeded)
	{
		for (BaseRequest item : pendingRequests)
		{
			if (initializationSucceeded)
			{
				dispatch(item);
			}
			else
			{
				VMob.ResultCallback callback = item.getResultCallback();
				if (callback != null)
				{
					callback.onFailure(createInitFailedError());
				}
			}
		}
		// Cleared after the loop rather than during it, so iteration never meets a concurrent
		// modification; send and the drain methods share the class lock.
		pendingRequests.clear();
	}

	private static ServerApiException createInitFailedError()
	{
		// Init failures are reported as a CONFLICT server error with a fixed message, both for
		// immediate rejections and for queued requests.
		return new ServerApiException(ServerError.CONFLICT, "SDK initialization failed");
	}
}
