/*
 * Shows each pending ride request in a list as a card with the rider's name, rating, photo, pickup
 * and drop addresses, an optional waypoint, a schedule label, the fare, the trip distance, a
 * response countdown and the distance from the driver to the pickup. Binding a row cancels the
 * holder's previous countdown and starts a new one. When App.mLastKnownLocation is set, it also
 * sends an asynchronous route request. That request's response fills the distance label and stores
 * the shortest route's geometry in routeKeys under the row's Request object. Reject taps go to the
 * ClickListener at once, while Accept taps are passed on only after that row's route key exists,
 * and a countdown that runs out sends the OTHER_INTENT_FILTER broadcast.
 */
package com.ellelix.partner.ui.fragment.incoming_request;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.ellelix.partner.App;
import com.ellelix.partner.R;
import app.settings.AppConfig;
import com.ellelix.partner.common.Utilities;
import app.device.MapUtils;
import app.device.RouteMathKt;
import com.ellelix.partner.data.network.APIClient;
import app.model.Distance;
import app.model.Request;
import app.model.RequestData;
import app.model.RiderDistance;
import com.ellelix.partner.ui.model.Cooardinates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IncomingRequestAdapter extends RecyclerView.Adapter<IncomingRequestAdapter.MyViewHolder> {

    /**
     * Text of the distance label most recently built by any row; every route response that has
     * routes overwrites it.
     */
    String distanceToShow;

    /**
     * Body of the route response most recently received by any row, overwritten on each response
     * with a body.
     */
    public RiderDistance riderDistance;

    /**
     * Rows shown; read at bind time and again when a button is tapped, so a position refers to the
     * list as it is at that moment.
     */
    private List<Request> list;
    private Context context;
    private ClickListener clickListener;
    /**
     * The route geometry of each request, kept when its route response arrives. Accept reads the
     * key of its own row, and only once that row's key exists.
     */
    private Map<Request, String> routeKeys;


    /**
     * The given list itself is kept rather than a copy, so rows the caller adds or removes show up
     * once the adapter is notified or rebuilt.
     */
    public IncomingRequestAdapter(List<Request> list, Context context) {
        this.list = list;
        this.context = context;
        // Keys are matched by reference, so a route key is found only through the same Request
        // instance that was bound, even if another Request is equal to it.
        this.routeKeys = new IdentityHashMap<>();
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_incoming_request, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Full bind of a row: every field comes from bindView.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Request request = list.get(position);
        holder.bindView(request);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The super call runs the default payload handling, which does the full bind through the
     * two-argument overload, so every bind also sets the fare and the button handlers here.
     */
    @Override
    public void onBindViewHolder(IncomingRequestAdapter.MyViewHolder holder, final int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // The fare is shown as the currency, a space and the estimated fare; with currency C and
        // fare 12.5 the label reads "C 12.5". Rows without request data leave the label untouched.
        if (list.get(position).getRequest() != null)
            holder.lblEstFare.setText(AppConfig.currency + " " + list.get(position).getRequest().getEstimatedFare());

        // The handlers capture the position this bind was given; if the list has shrunk below it
        // by the time of the tap, the IndexOutOfBoundsException is logged and nothing else
        // happens.
        holder.btnReject.setOnClickListener(view -> {
            try {
                if (clickListener != null && list.size() > 0)
                    clickListener.cancel(list.get(position).getRequest() , position);
            } catch (IndexOutOfBoundsException e) {
                Log.d("Exception ", "caught");
            }
        });

        holder.btnAccept.setOnClickListener(view -> {
            try {
                // containsKey is true once the route response has stored a key, even a null
                // geometry from a response with no routes; before that, or after a failed route
                // call, Accept does nothing.
                if (clickListener != null && list.size() > 0 && routeKeys.containsKey(list.get(position)))
                    clickListener.accept(list.get(position).getRequest() , routeKeys.get(list.get(position)) , position);
            } catch (IndexOutOfBoundsException e) {
                Log.d("Exception ", "caught");
            }
        });


    }


    /**
     * Receives a row's button taps with its request data and position; accept also gets the stored
     * route key, which may be null.
     */
    public interface ClickListener {
        void accept(RequestData request , String routeKey, int position);
        void cancel(RequestData request , int position);
    }

    /**
     * Holds one card's views and the countdown started by its latest bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private Button btnReject, btnAccept;
        private TextView lblCount, lblUserName, lblLocationName;
        private LinearLayout llWaypointContainer;
        private TextView tvWaypointName;
        private TextView lblDrop, lblScheduleDate, lblEstFare, lblTotalDistance,tvDistanceToUser;
        private ImageView imgUser;
        private AppCompatRatingBar ratingUser;

        private ProgressBar pbHorizontal;
        /**
         * Kept per holder so that rebinding a recycled holder can stop the countdown of the row it
         * showed before.
         */
        CountDownTimer countDownTimer;

        public MyViewHolder(View itemView) {
            super(itemView);

            btnReject = itemView.findViewById(R.id.btnReject);
            btnAccept = itemView.findViewById(R.id.btnAccept);
            lblCount = itemView.findViewById(R.id.lblCount);
            imgUser = itemView.findViewById(R.id.imgUser);
            lblUserName = itemView.findViewById(R.id.lblUserName);
            ratingUser = itemView.findViewById(R.id.ratingUser);
            lblLocationName = itemView.findViewById(R.id.lblLocationName);
            llWaypointContainer = itemView.findViewById(R.id.ll_waypoint_container);
            tvWaypointName = itemView.findViewById(R.id.tv_waypoint_name);
            lblDrop = itemView.findViewById(R.id.lblDrop);
            lblScheduleDate = itemView.findViewById(R.id.lblScheduleDate);
            lblEstFare = itemView.findViewById(R.id.lblEstFare);
            lblTotalDistance = itemView.findViewById(R.id.lblTotalDistance);
            tvDistanceToUser = itemView.findViewById(R.id.tvDistanceToUser);
            pbHorizontal = itemView.findViewById(R.id.pb_horizontal);
        }

        /**
         * Fills the card from the request and starts its timer and route lookup; with null request
         * data only the countdown runs and the schedule label is left as it was.
         */
        void bindView(final Request request) {
            final RequestData requestData = request.getRequest();

            // Without this cancel, the old timer would keep writing its count into lblCount
            // alongside the new one.
            if (countDownTimer != null)
                countDownTimer.cancel();
            if (requestData != null) {
                // getUser() must be non-null here and its rating must parse as a float, so "4.5"
                // gives four and a half stars while a non-numeric text throws
                // NumberFormatException.
                lblUserName.setText(String.format("%s %s", requestData.getUser().getFirstName(), requestData.getUser().getLastName()));
                ratingUser.setRating(Float.parseFloat(requestData.getUser().getRating()));

                // Addresses are written only when at least one of the pickup or drop texts is
                // non-empty; both labels are then set, an empty one as empty text.
                if ((requestData.getSAddress() != null && !requestData.getSAddress().isEmpty()) || (requestData.getDAddress() != null && !requestData.getDAddress().isEmpty())) {
                    lblLocationName.setText(requestData.getSAddress());
                    lblDrop.setText(requestData.getDAddress());
                    // A waypoint string that contains the text "null" anywhere is treated as no
                    // waypoint.
                    if (requestData.getWaypoints() != null && !requestData.getWaypoints().contains("null")) {
                        List<Double> waypoint = MapUtils.INSTANCE.parseCoordinates(requestData);
                        // The first two parsed values are passed to LatLng as latitude and
                        // longitude, and the waypoint label shows the address found for that
                        // point.
                        tvWaypointName.setText(MapUtils.INSTANCE.getAddressFromLocation(context, new LatLng(waypoint.get(0), waypoint.get(1))));
                        llWaypointContainer.setVisibility(View.VISIBLE);
                    }

                    LatLng coordinates = new LatLng(requestData.getDLatitude(), requestData.getDLongitude());
                    // Each bind that has addresses sets this object's destination to the row's
                    // drop point, so it ends up holding the last bound row's drop point.
                    Cooardinates cooardinates = Cooardinates.getInstance();
                    cooardinates.setDestination(coordinates);
                    Log.e("Cooardinates", String.valueOf(cooardinates.getDestination()));
                }

                if (requestData.getUser().getPicture() != null) {
                    // The photo is loaded from the storage path plus the picture name and
                    // circle-cropped, with the placeholder shown while loading and on error.
                    Glide.with(context)
                            .load("https://ride-service.example/storage/" + requestData.getUser().getPicture())
                            .apply(RequestOptions.placeholderOf(R.drawable.ic_user_placeholder)
                                    .apply(RequestOptions.circleCropTransform())
                                    .dontAnimate()
                                    .error(R.drawable.ic_user_placeholder))
                            .into(imgUser);
                }

            }


            // "NO" in any case hides the schedule label, and "YES" with a scheduleAt value shows
            // it; any other value, or null, leaves the label as it was.
            String isScheduled = requestData != null ? requestData.getIsScheduled() : null;
            String schedule = requestData != null ? requestData.getScheduleAt() : null;
            if (isScheduled != null && isScheduled.equalsIgnoreCase("NO")) {
                lblScheduleDate.setVisibility(View.INVISIBLE);
            }
            else {
                if (schedule != null && "YES".equalsIgnoreCase(isScheduled)) {
                    // scheduleAt is split on whitespace into a date token and a time token; fewer
                    // than two tokens makes nextToken throw NoSuchElementException, which is not
                    // caught here.
                    StringTokenizer stringTokenizer = new StringTokenizer(schedule);
                    String date = stringTokenizer.nextToken();
                    String time = stringTokenizer.nextToken();
                    // The time token is reformatted to a 12-hour clock, so "14:05:00" becomes
                    // "02:05 PM" with the AM/PM text in the default locale; the date part comes
                    // from Utilities.convertDate given the whole string.
                    final SimpleDateFormat timeParser = new SimpleDateFormat("HH:mm:ss");
                    final SimpleDateFormat timeFormatter = new SimpleDateFormat("hh:mm a");
                    Date parsedTime = null;
                    // If the time fails to parse, the stack trace is printed and the label keeps
                    // its old visibility and text.
                    try {
                        parsedTime = timeParser.parse(time);
                        lblScheduleDate.setVisibility(View.VISIBLE);
                        lblScheduleDate.setText(context.getString(R.string.schedule_for) + " " + Utilities.convertDate(schedule)+" "+ timeFormatter.format(parsedTime));
                    } catch (final ParseException e) {
                        e.printStackTrace();
                    }


                }
            }


            // timeLeftToRespond is in seconds, and onTick shows whole seconds left, truncated, so
            // with 20 the label starts near 20 and drops by one about every second.
            countDownTimer = new CountDownTimer((request.getTimeLeftToRespond() * 1000), 1000) {

                public void onTick(long millisUntilFinished) {
                    lblCount.setText(String.valueOf(millisUntilFinished / 1000));
                }

                public void onFinish() {

                    try {
                        // The broadcast uses action OTHER_INTENT_FILTER, the same action the
                        // fragment sends after accept or cancel; exceptions are only printed.
                        context.sendBroadcast(new Intent("OTHER_INTENT_FILTER"));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            };
            countDownTimer.start();

            // The trip distance is rounded to two places and the unit is appended with no space
            // between them.
            if (requestData != null)
                lblTotalDistance.setText(RouteMathKt.roundMyData(requestData.getDistance(), 2) + requestData.getUnit());
            if (requestData != null && App.mLastKnownLocation != null) {
                // Both points are written longitude first and joined as "lng,lat;lng,lat", from
                // the driver's last known location to the pickup point.
                String fromLngLat = App.mLastKnownLocation.getLongitude() +","+App.mLastKnownLocation.getLatitude();

                String toLngLat = requestData.getSLongitude() +","+ requestData.getSLatitude();
                final String coordinates = fromLngLat + ";" + toLngLat;
                final Integer alternatives = 3;
                final String overview = "full";
                // The progress bar stays visible until the response or the failure callback hides
                // it.
                pbHorizontal.setVisibility(View.VISIBLE);
                APIClient.getAPIClientForCalculateDistance().getRiderDistance(coordinates, alternatives, overview).enqueue(new Callback<RiderDistance>() {
                    @Override
                    public void onResponse(Call<RiderDistance> call, Response<RiderDistance> response) {
                        pbHorizontal.setVisibility(View.GONE);
                        // A response with no body hides the progress bar but stores no route key,
                        // so Accept stays inactive for this row.
                        if (response.body() != null) {
                            riderDistance = response.body();
                            // The first route's distance is divided by 1000 and rounded to two
                            // places; for example, 2345 becomes 2.345, shown as "2.35 <unit>
                            // away". With no routes no distance is shown.
                            if (!riderDistance.getRiderDistance().isEmpty()) {
                                Double kilometers = riderDistance.getRiderDistance().get(0).getDistance() / 1000d;
                                distanceToShow = RouteMathKt.roundMyData(kilometers, 2)+" "+ requestData.getUnit()+" away";
                                Spannable spannable = new SpannableString(distanceToShow);

                                // Set the custom span
                                spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, distanceToShow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 0, distanceToShow.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tvDistanceToUser.setText(spannable);
                                tvDistanceToUser.setVisibility(View.VISIBLE);
                            }

                            // Keep the geometry of the shortest route as the route key
                            String geometry = null;
                            // The geometry of the shortest route is kept, and on ties the first
                            // one wins. With no routes, null is kept.
                            Double distance = Double.MAX_VALUE;
                            for (Distance distanceObj : riderDistance.getRiderDistance()) {
                                if (distanceObj.getDistance() < distance) {
                                    geometry = distanceObj.getGeometry();
                                    distance = distanceObj.getDistance();
                                }
                            }
                            // Stored under the Request object bound here, which the Accept handler
                            // looks up; a null geometry still counts as present.
                            routeKeys.put(request, geometry);
                        }
                    }

                    @Override
                    public void onFailure(Call<RiderDistance> call, Throwable t) {
                        // A failed call stores no route key, so Accept does nothing for this row
                        // until a later bind gets a response.
                        t.printStackTrace();

                        pbHorizontal.setVisibility(View.GONE);
                    }
                });
            }


        }


    }


}
