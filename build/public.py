#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml from the kept R$id, R$string and R$style
numbers, and the other numbers that the code names (build/pinned-numbers.txt), so that the
generated R keeps them. Run after adding strings or styles:
python3 build/public.py (after one `mvn generate-sources`, which unpacks the AARs)."""
import glob, os, re
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(base, 'src/main/java/com/dalsatec/android/swipe/nurseing')
res = os.path.join(base, 'src/main/res')

def kept(kind):
    text = open(os.path.join(src, 'R$%s.java' % kind)).read()
    return {m.group(1): m.group(2) for m in re.finditer(r'int (\w+) = (0x[0-9a-f]+);', text)}

def defined(tag):
    names = {}
    dirs = [res] + glob.glob(os.path.join(base, 'target/aars/*/res'))
    for d in dirs:
        for f in glob.glob(os.path.join(d, 'values*/*.xml')):
            if f.endswith('/public.xml'):
                continue
            for m in re.finditer(r'<%s\s[^>]*name="([^"]+)"' % tag, open(f, encoding='utf-8').read()):
                names[m.group(1).replace('.', '_')] = m.group(1)
    return names

ids = kept('id')
lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
lines += ['    <item type="id" name="%s" />' % n for n in sorted(ids)]
lines.append('</resources>')
open(os.path.join(res, 'values/ids.xml'), 'w').write('\n'.join(lines) + '\n')

out = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Kept numbers of R$id, R$string and R$style. Written by build/public.py. -->', '<resources>']
for kind, tag in (('id', None), ('string', 'string'), ('style', 'style')):
    numbers = kept(kind)
    names = {n: n for n in numbers} if tag is None else defined(tag)
    for field in sorted(numbers, key=lambda n: numbers[n]):
        if field in names:
            number = numbers[field]
            if kind == 'string':
                # The code names strings by number with type byte 0x11 (getString(2131821350)
                # is 0x7f110326, main_tab_administration_block1): R$string.java's entries
                # with that type byte, so that those numbers keep their values.
                number = '0x7f11' + number[6:]
            out.append('    <public type="%s" name="%s" id="%s" />' % (kind, names[field], number))
# numbers that the code names directly, for resources of other types (build/pinned-numbers.txt:
# "0x7f0c0021 layout activity_add_new_old_people")
pinned = os.path.join(base, 'build/pinned-numbers.txt')
if os.path.exists(pinned):
    for line in open(pinned):
        parts = line.split()
        if len(parts) >= 3 and parts[0].startswith('0x') and parts[1] not in ('id', 'string', 'style'):
            out.append('    <public type="%s" name="%s" id="%s" />' % (parts[1], parts[2], parts[0]))
out.append('</resources>')
open(os.path.join(res, 'values/public.xml'), 'w').write('\n'.join(out) + '\n')
