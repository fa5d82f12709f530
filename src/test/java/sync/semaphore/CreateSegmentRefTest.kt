package sync.semaphore

import kb.i_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CreateSegmentRefTest {
    @Test
    fun bothReferencesMakeTheSegmentAfterPrev() {
        // Both references must act alike: the id comes from the first argument, prev from the
        // second.
        for (ref in listOf(CreateSegmentRef.INSTANCE, CreateSegmentRefCopy.INSTANCE)) {
            // An Int id is accepted and read back as a Long.
            val first = ref.invoke(3, null) as i_2
            assertEquals(3L, first.id)
            assertNull(first.prev)
            val second = ref.invoke(4L, first) as i_2
            assertEquals(4L, second.id)
            assertSame(first, second.prev)
        }
    }
}
