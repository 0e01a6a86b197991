/*
 * Runs a JBox2D world in which each child view is paired with a dynamic hexagon body, pushed by
 * accelerometer forces because world gravity is zero. startSimulation starts a RefreshTask on a
 * Timer every 16 ms and registers for accelerometer events. Each onLayout destroys queued bodies,
 * advances the world one 1/60 s step, then places and rotates every child from its body, creating
 * the body the first time. onSizeChanged rebuilds four static walls at the padded edges, and
 * onViewRemoved queues a child's body for destruction. Each child's tag holds its Body, so a tag
 * must be empty or a Body, and pixels convert to world units through WORLD_SCALE with world y
 * growing upward.
 */
package com.garlador.client.widget.box2d;

import app.ui.support.RefreshTask;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Timer;

import org.jbox2d.collision.shapes.EdgeShape;
import org.jbox2d.collision.shapes.PolygonShape;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.Body;
import org.jbox2d.dynamics.BodyDef;
import org.jbox2d.dynamics.BodyType;
import org.jbox2d.dynamics.FixtureDef;
import org.jbox2d.dynamics.World;

public class GravityBox extends FrameLayout implements SensorEventListener {
    public final SensorManager sensorManager;

    /**
     * Bodies that receive accelerometer forces, one for each laid-out child that has not been
     * removed.
     */
    public final ArrayList<Body> bodies = new ArrayList<>();
    /**
     * Bodies of removed children, waiting to be destroyed at the start of the next onLayout.
     */
    public final ArrayList<Body> removedBodies = new ArrayList<>();
    /**
     * Gravity is zero, so motion comes only from forces added in onSensorChanged and from
     * collisions.
     */
    public final World world = new World(new Vec2(0.0f, 0.0f));
    /**
     * Stays null until startSimulation runs, and that null check is what makes repeated calls do
     * nothing.
     */
    public Timer frameTimer;

    // Wall bodies
    public Body bottomWall;
    public Body topWall;
    public Body leftWall;
    public Body rightWall;

    public GravityBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Pixels per world unit, which is 200: a 100 px wide child becomes a hexagon of radius 0.25.
     */
    private static final int WORLD_SCALE = 10 * 20;

    public Body updateEdge(Body body, float x1, float y1, float x2, float y2) {
        if (body == null) {
            final BodyDef bd = new BodyDef();
            bd.type = BodyType.STATIC;
            body = world.createBody(bd);
        } else {
            // A wall body only ever gets the fixture added here, so removing its first fixture
            // empties it before the new edge goes on.
            body.destroyFixture(body.getFixtureList());
        }

        final EdgeShape edge = new EdgeShape();
        edge.set(new Vec2(x1, y1), new Vec2(x2, y2));
        final FixtureDef fd = new FixtureDef();
        fd.shape = edge;
        fd.friction = 0.8f;
        fd.restitution = 0.1f;
        fd.density = 0;
        body.createFixture(fd);

        return body;
    }

    public void startSimulation() {
        if (frameTimer == null) {
            frameTimer = new Timer();
            // Starts at once and repeats every 16 ms, about one 60 Hz frame, which matches the
            // 1/60 s step taken in onLayout.
            frameTimer.schedule(new RefreshTask(this, 1), 0, 16);

            final Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // Without an accelerometer the timer still runs, but bodies never get any force.
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Destroying bodies here, before the step, keeps them out of the step that follows.
        for (final Body b : removedBodies) {
            world.destroyBody(b);
        }
        removedBodies.clear();

        // Advances 1/60 s with 6 velocity and 2 position iterations; the world moves once per
        // layout pass, so the rate of layouts sets the simulation speed.
        world.step(1.0f / 60.0f, 6, 2);

        final int width = right - left;
        final int height = bottom - top;

        // Position objects
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            Body b = (Body) child.getTag();
            if (b == null) {
                final float scale = WORLD_SCALE;
                // Initialize physics object/body and add it to the scene.
                float px = (float) Math.random() * width / scale;
                // Random start inside the view: px in [0, width/200) and py in (0, height/200].
                float py = (height - (float) Math.random() * height) / scale;
                final float radius = child.getMeasuredWidth() / scale / 2;

// Create regular hexagon
                final Vec2[] vertices = new Vec2[6];
                for (int k = 0; k < 6; k++) {
                    final double angle = (float) (k * Math.PI / 3); // 60° between vertices (60° * k)
                    vertices[k] = new Vec2(
                            (float) (radius * Math.cos(angle)),
                            (float) (radius * Math.sin(angle))
                    );
                }

                final PolygonShape shape = new PolygonShape();
                shape.set(vertices, 6);

                final BodyDef bd = new BodyDef();
                bd.type = BodyType.DYNAMIC;
                bd.position.set(px, py);

                // Define a fixture for the body
                final FixtureDef fd = new FixtureDef();
                fd.shape = shape;
                fd.density = 1.0f;
                fd.restitution = 0.5f; // Bounciness, 0.0 - 1.0
                fd.friction = 0.8f;

                b = world.createBody(bd);
                b.createFixture(fd);
                bodies.add(b);
                // The tag marks the child as initialised and lets onViewRemoved find its body.
                child.setTag(b);
            }

            final Vec2 pos = b.getPosition();

            final int l = (int) (pos.x * WORLD_SCALE) - child.getMeasuredWidth() / 2;
            // y is flipped against height, and both offsets use half the measured width. Example:
            // pos (1.5, 1.0), height 600, width 100 gives l = 300 - 50 = 250 and t = 600 - 200 -
            // 50 = 350.
            final int t = (int) (height - pos.y * WORLD_SCALE) - child.getMeasuredWidth() / 2;
            child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());

            // Negated because flipping the y axis reverses the direction of rotation.
            final float targetAngle = -(float) Math.toDegrees(b.getAngle());
            final float currentRotation = child.getRotation();
            // Example: target 350 and current 10 give (520 % 360) - 180 = -20, so the view turns
            // to 8 this pass instead of travelling 340 degrees.
            float angleDiff = (targetAngle - currentRotation + 180f) % 360f - 180f;
            float rotationSpeed = 0.1f;
            // Moves a tenth of the remaining difference on each layout, easing the view toward the
            // body's angle.
            final float newRotation = currentRotation + angleDiff * rotationSpeed;
            child.setRotation(newRotation);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            final float x = event.values[0];
            final float y = event.values[1];
            float force = 0.6f;

// Reverse the directions
            final float forceX = -x * force;
            // Example: on an upright device values[1] is near +9.8, which gives forceY of about
            // -5.9 and pushes bodies toward the bottom wall.
            final float forceY = -y * force;

            for (final Body b : bodies) {
                // JBox2D clears forces after each step by default, so a reading only acts on the
                // step that follows it.
                b.applyForceToCenter(new Vec2(forceX, forceY));
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        final float scale = WORLD_SCALE;

        // World y = 0 is the bottom of the view, so bottom sits at the bottom padding. Example: a
        // 1000x600 view with no padding gets walls at x 0 and 5 and at y 0 and 3.
        final float left = getPaddingStart() / scale;
        final float right = w / scale - getPaddingEnd() / scale;
        final float bottom = getPaddingBottom() / scale;
        final float top = h / scale - getPaddingTop() / scale;

        // Passing the old body reuses it, so a resize replaces fixtures instead of adding walls.
        bottomWall = updateEdge(bottomWall, left, bottom, right, bottom);
        topWall = updateEdge(topWall, left, top, right, top);
        leftWall = updateEdge(leftWall, left, bottom, left, top);
        rightWall = updateEdge(rightWall, right, bottom, right, top);
    }

    @Override
    public void onViewRemoved(final View child) {
        super.onViewRemoved(child);

        final Body b = (Body) child.getTag();
        if (b != null) {
            // Leaving bodies stops sensor forces at once; destruction waits for the queue in
            // onLayout.
            bodies.remove(b);
            removedBodies.add(b);
        }
    }
}
