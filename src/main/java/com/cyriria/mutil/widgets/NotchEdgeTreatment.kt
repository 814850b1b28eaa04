/*
 * Draws a straight edge with a circular bump centred along its length, joined to the straight
 * parts by quadratic curves. The bump circle's radius is the mean of radius and a fixed 50dp bar
 * height. Its centre sits on the inner side of the edge line, so only a cap of the circle rises
 * past it.
 */
package com.cyriria.mutil.widgets

import android.graphics.PointF
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

class NotchEdgeTreatment(val radius: Float) : EdgeTreatment() {
    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        val barHeight = SizeUtils.dp2px(50f).toFloat()
        val notchCircleRadius = (radius + barHeight) / 2.0f
        val notchCircleCenter = PointF(length / 2f, notchCircleRadius - radius)

        // This is the angle from the centre's vertical at which the circle crosses the edge line y
        // = 0. With radius 17dp, the circle radius is 33.5dp and the centre sits 16.5dp in, so the
        // cosine is 16.5/33.5 and the angle is about 60.5°.
        val intersectionCf =
            acos(((notchCircleRadius - radius) / notchCircleRadius).toDouble()).toFloat()

        val tangentX = notchCircleRadius * sin(intersectionCf.toDouble()).toFloat()
        val cornerY = notchCircleRadius - radius

        // Stepping back 20° (PI/9) from the crossing gives about 40.5° in that example, which puts
        // rightTangentPoint on the circle roughly 9dp past the edge line.
        val controlPointAngle = intersectionCf - (PI / 9).toFloat()
        val controlPointXOffset = (notchCircleRadius * sin(controlPointAngle)).toFloat()
        val controlPointYOffset = (notchCircleRadius * cos(controlPointAngle)).toFloat()

        // This point lies on the edge line where the circle crosses it, because
        // notchCircleCenter.y minus cornerY is zero.
        val leftControlPoint = PointF(
            notchCircleCenter.x - tangentX,
            notchCircleCenter.y - cornerY
        )

        val rightTangentPoint = PointF(
            notchCircleCenter.x - controlPointXOffset,
            notchCircleCenter.y - controlPointYOffset
        )

        // About 11.6dp in the example. The straight line stops this far before the crossing, so
        // both legs of the quadratic curve have this length.
        val edgeToTangentDist = hypot(
            leftControlPoint.x - rightTangentPoint.x,
            leftControlPoint.y - rightTangentPoint.y
        )

        val rightEdge = PointF(leftControlPoint.x - edgeToTangentDist, leftControlPoint.y)

        shapePath.lineTo(rightEdge.x, rightEdge.y)

        shapePath.quadToPoint(
            leftControlPoint.x, leftControlPoint.y,
            rightTangentPoint.x, rightTangentPoint.y
        )

        // The arc sweeps 2 × angleDeg evenly about 270°, the outermost point of the circle, from
        // one tangent point to the other.
        val angleDeg = (controlPointAngle / PI * 180).toFloat()
        shapePath.addArc(
            notchCircleCenter.x - notchCircleRadius, notchCircleCenter.y - notchCircleRadius,
            notchCircleCenter.x + notchCircleRadius, notchCircleCenter.y + notchCircleRadius,
            270 - angleDeg, angleDeg * 2
        )

        val leftTangentPoint = PointF(
            notchCircleCenter.x + tangentX,
            notchCircleCenter.y - cornerY
        )

        val leftEdge = PointF(
            leftTangentPoint.x + edgeToTangentDist,
            leftTangentPoint.y
        )

        shapePath.quadToPoint(leftTangentPoint.x, leftTangentPoint.y, leftEdge.x, leftEdge.y)

        // Finishes on the edge line at the far end, since rightEdge.y is zero.
        shapePath.lineTo(length, rightEdge.y)
    }
}
