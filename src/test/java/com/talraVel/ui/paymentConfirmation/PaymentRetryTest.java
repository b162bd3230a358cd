/*
 * Checks that a payment answered busy is sent again. A local HTTP server pops one queued status
 * and body for each request and records each request's method and path. The SDK is pointed at that
 * server and given a pending order. The test then calls authorize on the payment view model and
 * spins the main looper until check-in is reported or 20 seconds pass. The calls recorded and the
 * SDK's retry count show that the view model set the retries and that both busy answers were sent
 * again.
 */
package com.talraVel.ui.paymentConfirmation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talraVel.AppHost;
import com.dorreria.orderandpay.sdk.DorreriaOrderPay;
import com.dorreria.orderandpay.sdk.OrderPayCalls;
import com.dorreria.orderandpay.sdk.orders.models.FullOrder;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.After;
import org.junit.Test;

/**
 * The payment screen sets the SDK's retry count before it pays, so a busy answer (503, 429) to a payment is sent
 * again. A server here answers in turn what the test lines up.
 */
public class PaymentRetryTest extends AppHost {
    private static final String BUSY = "{\"errorCode\":\"busy\",\"message\":\"Try again later\",\"title\":\"Busy\"}";
    private static final String ORDER = "{\"orderFullId\":\"f-1\",\"orderId\":\"1\",\"totalAmount\":200,\"storeId\":\"101\","
            + "\"storeName\":\"Shibuya Station East\",\"status\":\"%s\",\"items\":[],\"orderType\":\"EATIN\",\"dayPart\":\"DAY\","
            + "\"pickupType\":\"FrontCounter\"}";
    private final ConcurrentLinkedQueue<Object[]> answers = new ConcurrentLinkedQueue<>();
    private final List<String> asked = new ArrayList<>();
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void aBusyAnswerToThePaymentIsSentAgain() throws Exception {
        // Port 0 lets the system choose a free port, which is read back when the SDK is pointed at
        // the server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            synchronized (asked) {
                // The handler runs on the server's threads, so entries are added to the list under
                // its lock.
                asked.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            }
            // Each answer is a status and a body, taken in the order they were queued.
            Object[] answer = answers.poll();
            byte[] body = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders((Integer) answer[0], body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        DorreriaOrderPay sdk = OrderPayCalls.INSTANCE.pointAt("http://127.0.0.1:" + server.getAddress().getPort());
        sdk.getConfigurationProvider().setFullOrder$plexureopsdk_release(new Gson().fromJson(String.format(ORDER, "Pending"), FullOrder.class));
        // The retry count starts at 0, so any retries have to come from the view model.
        assertEquals(0, sdk.getConfigurationProvider().getRetryPolicyCount());
        // Two busy answers, then a success for authorize, then the checked-in order for the
        // check-in call.
        answers.addAll(Arrays.asList(new Object[] {503, BUSY}, new Object[] {429, BUSY}, new Object[] {200, "{}"},
                new Object[] {200, String.format(ORDER, "CheckedIn")}));

        PaymentConfirmationViewModel payment = new PaymentConfirmationViewModel();
        payment.authorize("card-1");
        long end = System.currentTimeMillis() + 20_000;
        while (!Boolean.TRUE.equals(payment.isOrderCheckedIn().getValue()) && System.currentTimeMillis() < end) {
            // Idling the main looper delivers posted values, which the loop then reads.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        // Authorize is expected three times, once for each busy answer and once for the success,
        // and check-in follows only after that.
        assertEquals(Arrays.asList("POST /order/v2/orders/f-1/authorize", "POST /order/v2/orders/f-1/authorize",
                "POST /order/v2/orders/f-1/authorize", "PUT /order/v2/orders/f-1/checkin"), asked);
        assertEquals(true, payment.isOrderCheckedIn().getValue());
        assertEquals(2, sdk.getConfigurationProvider().getRetryPolicyCount());
    }
}
