package io.lanvira.api.utils.reactive;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Flow;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

/**
 * Utility class for reactive streams operations.
 *
 * <p>It provides methods to map and flatten publishers to handle async data
 * without exceeding the demand of a subscriber.
 */

public final class ReactiveUtils {

    /** Private constructor to prevent instantiation. */
    private ReactiveUtils() {}


    /**
     * Creates a mapping publisher that applies an asynchronous function to each item.
     *
     * @param source the source publisher
     * @param mapper the async mapping function
     * @param <T> the input type
     * @param <R> the output type
     * @return a new publisher with mapped elements
     */
    public static <T, R> Flow.Publisher<R> mapAsync(Flow.Publisher<T> source,
                                                         Function<T, CompletableFuture<R>> mapper) {
        Objects.requireNonNull(source, "Source publisher cannot be null");
        Objects.requireNonNull(mapper, "Mapper function cannot be null");

        return new AsyncMappingPublisher<>(source, mapper);
    }

    /**
     * Creates a mapping publisher that applies a synchronous function to each item.
     *
     * @param source the source publisher
     * @param mapper the synchronous mapping function
     * @param <T> the input type
     * @param <R> the output type
     * @return a new publisher with mapped elements
     */
    public static <T, R> Flow.Publisher<R> map(Flow.Publisher<T> source,
                                                    Function<T, R> mapper) {
        Objects.requireNonNull(source, "Source publisher cannot be null");
        Objects.requireNonNull(mapper, "Mapper function cannot be null");

        return new SyncMappingPublisher<>(source, mapper);
    }

    /**
     * Creates a flattening publisher that applies a function returning an Iterable
     * and flattens the results into individual items.
     *
     * @param source the source publisher
     * @param flattener the function that transforms each input item to an Iterable
     * @param <T> the input type
     * @param <R> the output item type
     * @return a new publisher with flattened elements
     */
    public static <T, R> Flow.Publisher<R> flatten(Flow.Publisher<T> source,
                                                        Function<T, Iterable<R>> flattener) {
        Objects.requireNonNull(source, "Source publisher cannot be null");
        Objects.requireNonNull(flattener, "Flattener function cannot be null");

        return new FlatteningPublisher<>(source, flattener);
    }

    /**
     * Creates a flattening publisher that converts a publisher of lists into
     * a publisher of individual items.
     *
     * @param source the source publisher containing lists
     * @param <T> the item type
     * @return a new publisher with flattened elements
     */
    public static <T> Flow.Publisher<T> flatten(Flow.Publisher<List<T>> source) {
        // Each list is used as its own Iterable, so an empty list emits nothing and the order
        // within a list is kept.
        return flatten(source, list -> list);
    }

    /**
     * Wraps each item of the source publisher in a singleton list.
     *
     * @param source the source publisher
     * @param <T>    the item type
     * @return a publisher that emits each element wrapped as a list
     */
    public static <T> Flow.Publisher<List<T>> wrapped(Flow.Publisher<T> source) {
        // Each item becomes an immutable one-element list; List.of throws on a null item, and that
        // error is passed downstream by the mapping subscriber.
        return new SyncMappingPublisher<>(source, List::of);
    }

    /**
     * Concatenates multiple publishers into a single publisher that emits
     * all elements from the first publisher, then all elements from the second, and so on.
     *
     * <p>The resulting publisher is cold and follows the backpressure rules of Reactive Streams.
     * No publisher in the list will be subscribed to or iterated until all elements from the
     * previous publisher have been emitted.
     *
     * @param pubs the list of publishers to concatenate
     * @param <T>  the type of elements emitted
     * @return a publisher that emits all elements from all sources
     * @throws NullPointerException if {@code pubs} is {@code null}
     */
    public static <T> Flow.Publisher<T> concat(List<Flow.Publisher<T>> pubs) {
        return new ConcatPublisher<>(pubs);
    }

    /**
     * A publisher that maps elements using asynchronous functions.
     * - The publisher manages the subscriber's demand (backpressure)
     * - It waits for every item to be mapped before delivering it.
     */
    private static class AsyncMappingPublisher<T, R> implements Flow.Publisher<R> {
        private final Flow.Publisher<T> source;
        private final Function<T, CompletableFuture<R>> mapper;

        /**
         * Constructor for async mapping publisher.
         *
         * @param source the source publisher
         * @param mapper the asynchronous function to apply to each item
         */
        public AsyncMappingPublisher(Flow.Publisher<T> source, 
                                   Function<T, CompletableFuture<R>> mapper) {
            this.source = source;
            this.mapper = mapper;
        }

        @Override
        public void subscribe(Flow.Subscriber<? super R> subscriber) {
            source.subscribe(new AsyncMappingSubscriber<>(subscriber, mapper));
        }
    }

    /**
     * A publisher that applies synchronous mapping to elements.
     */
    private static class SyncMappingPublisher<T, R> implements Flow.Publisher<R> {
        private final Flow.Publisher<T> source;
        private final Function<T, R> mapper;

        /**
         * Constructor for sync mapping publisher.
         *
         * @param source the source publisher
         * @param mapper the synchronous function to apply to each item
         */
        public SyncMappingPublisher(Flow.Publisher<T> source, Function<T, R> mapper) {
            this.source = source;
            this.mapper = mapper;
        }

        @Override
        public void subscribe(Flow.Subscriber<? super R> subscriber) {
            source.subscribe(new SyncMappingSubscriber<>(subscriber, mapper));
        }
    }

    /**
     * A publisher that flattens elements using a flattener function.
     */
    private static class FlatteningPublisher<T, R> implements Flow.Publisher<R> {
        private final Flow.Publisher<T> source;
        private final Function<T, Iterable<R>> flattener;

        /**
         * Constructor for flattening publisher.
         *
         * @param source the source publisher
         * @param flattener the function to convert each item to an Iterable
         */
        public FlatteningPublisher(Flow.Publisher<T> source, Function<T, Iterable<R>> flattener) {
            this.source = source;
            this.flattener = flattener;
        }

        @Override
        public void subscribe(Flow.Subscriber<? super R> subscriber) {
            source.subscribe(new FlatteningSubscriber<>(subscriber, flattener));
        }
    }

    /**
     * Publisher that concatenates multiple publishers in order.
     * 
     * This publisher starts by subscribing to the first publisher, and when it completes,
     * it subscribes to the next, and so on. Backpressure is respected.
     *
     * @param <T> the type of elements emitted
     */
    private static final class ConcatPublisher<T> implements Flow.Publisher<T> {
        private final List<Flow.Publisher<T>> pubs;

        /**
         * Constructor for concat publisher.
         *
         * @param pubs the list of publishers to concatenate
         */
        ConcatPublisher(List<Flow.Publisher<T>> pubs) {
            // The list is copied, so later changes to the caller's list do not affect it; a null
            // list or a null element makes this throw NullPointerException.
            this.pubs = List.copyOf(pubs);
        }

        @Override
        public void subscribe(Flow.Subscriber<? super T> downstream) {
            // Each subscriber gets its own iterator, so every subscription replays all sources
            // from the start.
            downstream.onSubscribe(new ConcatSubscription<>(downstream, pubs.iterator()));
        }
    }

    /**
     * Subscriber that maps each element using an async operation.
     */
    private static class AsyncMappingSubscriber<T, R> implements Flow.Subscriber<T> {
        private final Flow.Subscriber<? super R> downstream;
        private final Function<T, CompletableFuture<R>> mapper;
        private final AtomicBoolean cancelled = new AtomicBoolean(false);
        private final AtomicLong pendingDemand = new AtomicLong(0);
        /**
         * Completion is reported only when this reaches zero after upstream has completed, so
         * results still in flight are delivered before onComplete.
         */
        private final AtomicLong pendingCompletes = new AtomicLong(0); // async mappings still in flight
        private Flow.Subscription upstream;
        private volatile boolean upstreamCompleted = false;

        /**
         * Constructor for async mapping subscriber.
         *
         * @param downstream the downstream subscriber
         * @param mapper the async mapping function
         */
        public AsyncMappingSubscriber(Flow.Subscriber<? super R> downstream,
                        Function<T, CompletableFuture<R>> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Flow.Subscription subscription) {
            this.upstream = subscription;

            downstream.onSubscribe(new Flow.Subscription() {
                @Override
                public void request(long n) {
                    if (n <= 0) {
                        downstream.onError(new IllegalArgumentException(
                            "Request count must be positive"));
                        return;
                    }

                    // Add to pending demand
                    long currentDemand = pendingDemand.addAndGet(n);
                    // A sum past Long.MAX_VALUE wraps negative; it is pinned to Long.MAX_VALUE so
                    // that demand stays positive.
                    if (currentDemand < 0) { // Overflow check
                        pendingDemand.set(Long.MAX_VALUE);
                    }
                    // Forward demand to upstream immediately
                    upstream.request(n);
                }

                @Override
                public void cancel() {
                    cancelled.set(true);
                    upstream.cancel();
                }
            });
        }

        @Override
        public void onNext(T item) {
            if (cancelled.get()) {
                return;
            }

            try {
                // Increment pending counter before starting async operation
                pendingCompletes.incrementAndGet();

                // Start async mapping operation but don't wait immediately
                CompletableFuture<R> future = mapper.apply(item);

                // Set up completion handler
                future.whenComplete((result, error) -> { synchronized (this) {
                    if (cancelled.get()) {
                        return;
                    }

                    // The first failed mapping ends the stream; setting cancelled makes later
                    // completions and upstream signals no-ops.
                    if (error != null) {
                        cancelled.set(true);
                        downstream.onError(error);
                        return;
                    }

                    // If downstream still requested → forward
                    if (pendingDemand.get() > 0) {
                        // Decrement demand
                        pendingDemand.decrementAndGet();
                        // Forward result to downstream
                        downstream.onNext(result);
                    }

                    // Decrement completion counter and check if we're done
                    if (pendingCompletes.decrementAndGet() == 0 && upstreamCompleted
                            && cancelled.compareAndSet(false, true)) {
                        downstream.onComplete();
                    }
                }});
            } catch (Exception e) {
                // This covers exceptions thrown synchronously by the mapper or by whenComplete;
                // the in-flight counter incremented above is not decremented on this path.
                if (!cancelled.get()) {
                    cancelled.set(true);
                    downstream.onError(e);
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (!cancelled.get()) {
                downstream.onError(throwable);
            }
        }

        @Override
        public void onComplete() {
            // The flag is set before the counter is read, so at least one of this method and the last
            // mapping callback sees both conditions; the compare-and-set lets only one complete.
            upstreamCompleted = true;
            if (pendingCompletes.get() == 0 && cancelled.compareAndSet(false, true)) {
                downstream.onComplete();
            }
        }
    }

    /**
     * Subscriber that maps each element synchronously.
     */
    private static class SyncMappingSubscriber<T, R> implements Flow.Subscriber<T> {
        private final Flow.Subscriber<? super R> downstream;
        private final Function<T, R> mapper;
        private Flow.Subscription upstream;
        private volatile boolean cancelled = false;

        /**
         * Constructor for sync mapping subscriber.
         *
         * @param downstream the downstream subscriber
         * @param mapper the synchronous mapping function
         */
        public SyncMappingSubscriber(Flow.Subscriber<? super R> downstream,
                        Function<T, R> mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Flow.Subscription subscription) {
            this.upstream = subscription;

            downstream.onSubscribe(new Flow.Subscription() {
                @Override
                public void request(long n) {
                    // After cancellation, requests are not forwarded to upstream.
                    if (!cancelled) {
                        upstream.request(n);
                    }
                }

                @Override
                public void cancel() {
                    cancelled = true;
                    upstream.cancel();
                }
            });
        }

        @Override
        public void onNext(T item) {
            if (cancelled) {
                return;
            }

            try {
                R result = mapper.apply(item);
                downstream.onNext(result);
            } catch (Exception e) {
                // The flag is set before the upstream is cancelled, so items or completion still
                // arriving from upstream are ignored and the downstream gets only the error.
                cancelled = true;
                upstream.cancel();
                downstream.onError(e);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (!cancelled) {
                downstream.onError(throwable);
            }
        }

        @Override
        public void onComplete() {
            if (!cancelled) {
                downstream.onComplete();
            }
        }
    }

    /**
     * Subscriber that flattens elements using a flattener function.
     */
    private static class FlatteningSubscriber<T, R> implements Flow.Subscriber<T> {
        private final Flow.Subscriber<? super R> downstream;
        private final Function<T, Iterable<R>> flattener;
        private Flow.Subscription upstreamSubscription;
        private volatile boolean cancelled = false;
        private long demand = 0;                              // elements requested, not yet delivered
        private Iterator<R> pending = Collections.emptyIterator(); // rest of the last item's elements
        private boolean requested = false;                    // one upstream item asked for, not yet come
        private boolean upstreamDone = false;

        /**
         * Constructor for flattening subscriber.
         *
         * @param downstream the downstream subscriber
         * @param flattener function to convert each item to an Iterable
         */
        public FlatteningSubscriber(Flow.Subscriber<? super R> downstream, 
                                  Function<T, Iterable<R>> flattener) {
            this.downstream = Objects.requireNonNull(downstream, 
                    "Downstream subscriber cannot be null");
            this.flattener = flattener;
        }

        @Override
        public void onSubscribe(Flow.Subscription subscription) {
            // Store upstream subscription for future cancellation
            this.upstreamSubscription = Objects.requireNonNull(subscription, 
                    "Upstream subscription cannot be null");
            
            // Notify downstream of subscription with our custom subscription
            downstream.onSubscribe(new Flow.Subscription() {
                @Override
                public void request(long n) {
                    // A non-positive request is reported to the downstream as an error and is not
                    // counted.
                    if (n <= 0) {
                        // Invalid request according to Reactive Streams spec
                        downstream.onError(new IllegalArgumentException(
                            "Demand must be positive: " + n));
                    } else if (!cancelled && upstreamSubscription != null) {
                        // One upstream item may flatten into many elements, so demand is counted
                        // here in elements and upstream is asked for one item at a time.
                        synchronized (FlatteningSubscriber.this) {
                            demand = ConcatSubscription.addCap(demand, n);
                            try {
                                drain();
                            } catch (Exception e) {
                                // The downstream's onNext failed; the stream ends as in onNext.
                                if (!cancelled) {
                                    cancel();
                                    downstream.onError(e);
                                }
                            }
                        }
                    }
                }

                @Override
                public void cancel() {
                    cancelled = true;
                    // Forward cancellation upstream
                    if (upstreamSubscription != null) {
                        upstreamSubscription.cancel();
                    }
                }
            });
        }

        @Override
        public void onNext(T item) {
            if (cancelled) {
                return;
            }

            try {
                // Transform current item into iterable
                Iterable<R> items = flattener.apply(item);
                synchronized (this) {
                    pending = items.iterator();
                    requested = false;
                    drain();
                }
            } catch (Exception e) {
                // This also catches exceptions thrown by the downstream's onNext while the
                // iterable is being walked, and those end the stream the same way.
                if (!cancelled) {
                    cancelled = true;

                    // Cancel upstream subscription before reporting the error
                    upstreamSubscription.cancel();

                    downstream.onError(e);
                }
            }
        }

        /**
         * Forwards elements of the current item while there is demand; once they run out, asks
         * upstream for the next item, or completes the downstream if upstream has completed.
         * Called with this object's monitor held.
         */
        private void drain() {
            // Forward each item to downstream
            while (demand > 0 && pending.hasNext()) {
                // Checked for each element so that a cancel issued from the downstream's
                // onNext stops the rest of the iterable.
                if (cancelled) {
                    return; // Stop if cancelled
                }
                demand--;
                downstream.onNext(pending.next());
            }
            if (cancelled || pending.hasNext()) {
                return;
            }
            if (upstreamDone) {
                cancelled = true; // completes the downstream only once
                downstream.onComplete();
            } else if (demand > 0 && !requested) {
                requested = true;
                upstreamSubscription.request(1);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (!cancelled) {
                downstream.onError(throwable);
            }
        }

        @Override
        public synchronized void onComplete() {
            // Elements of the last item that are not yet requested are delivered first.
            upstreamDone = true;
            drain();
        }
    }

    /**
     * Serves one downstream subscriber by walking the publisher iterator in order, keeping at most
     * one inner publisher subscribed at a time; every state change runs under this object's
     * monitor.
     */
    private static final class ConcatSubscription<T> implements Flow.Subscription {
        private final Flow.Subscriber<? super T> downstream;
        private final Iterator<Flow.Publisher<T>> it;

        private Flow.Subscription upstream;
        /**
         * Demand is kept across inner publishers, so items requested but not delivered by one
         * source are still owed by the next. Example: request(5) and a first source that emits 2
         * leaves 3 for the second.
         */
        private long demand = 0;          // total outstanding demand
        private boolean cancelled = false;
        private boolean completed = false;

        public ConcatSubscription(Flow.Subscriber<? super T> downstream,
                                  Iterator<Flow.Publisher<T>> it) {
            this.downstream = downstream;
            this.it = it;
        }

        @Override
        public synchronized void request(long n) {
            // Non-positive requests and requests after cancel or completion are ignored rather
            // than reported as errors.
            if (cancelled || completed) return;
            if (n <= 0) return;

            // accumulate demand (with overflow protection)
            demand = addCap(demand, n);

            // if we don't yet have an active upstream, start the next one
            if (upstream == null) {
                // The first request starts the first source, so no publisher is subscribed until
                // the downstream asks for data.
                subscribeNext();
                // the pending demand is forwarded once the upstream calls onSubscribe
            } else {
                // we already have an upstream, just forward additional request
                upstream.request(n);
            }
        }

        @Override
        public synchronized void cancel() {
            cancelled = true;
            if (upstream != null) upstream.cancel();
        }

        private void subscribeNext() {
            if (cancelled) return;
            // With an empty list, or once the last source completes, the downstream is completed
            // here; the completed flag makes later requests no-ops.
            if (!it.hasNext()) {
                completed = true;
                downstream.onComplete();
                return;
            }
            Flow.Publisher<T> next = it.next();
            next.subscribe(new Upstream());
        }

        private final class Upstream implements Flow.Subscriber<T> {
            @Override
            public void onSubscribe(Flow.Subscription s) {
                synchronized (ConcatSubscription.this) {
                    upstream = s;
                    // forward any pending demand immediately
                    if (demand > 0) {
                        // The whole outstanding total is requested from the new source because the
                        // earlier source no longer holds any of it.
                        s.request(demand);
                        // NOTE: we do NOT reduce `demand` here; decrement happens when we forward items
                    }
                }
            }

            @Override
            public void onNext(T item) {
                synchronized (ConcatSubscription.this) {
                    // if there is no demand, drop the item
                    if (demand == 0) return;
                    // Demand is reduced here, on delivery, and not when it is forwarded, so that
                    // whatever a completed source did not deliver carries over to the next one.
                    demand -= 1; // consume one
                }
                // Called outside the lock so the downstream can call request or cancel from inside
                // onNext on the same thread.
                downstream.onNext(item);
            }

            @Override
            public void onError(Throwable t) {
                downstream.onError(t);
            }

            @Override
            public void onComplete() {
                synchronized (ConcatSubscription.this) {
                    // Clearing the upstream first means a request arriving before the next
                    // onSubscribe only adds to demand, which is then forwarded in bulk once the
                    // new source subscribes.
                    upstream = null;
                    if (cancelled) return;
                }
                // move to the next publisher
                subscribeNext();
            }
        }

        private static long addCap(long a, long b) {
            // Sums that pass Long.MAX_VALUE wrap negative, so the result saturates at
            // Long.MAX_VALUE, the usual value meaning unbounded demand.
            long r = a + b;
            return r < 0 ? Long.MAX_VALUE : r;
        }
    }

}
