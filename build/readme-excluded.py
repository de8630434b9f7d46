#!/usr/bin/env python3
"""Rewrites the README's list of files left out of the build from pom.xml's excludes, keeping
the reasons in build/excluded-reasons.txt (lines "path-prefix<TAB>reason"; the longest prefix wins)."""
import os, re
base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
pom = open(os.path.join(base, 'pom.xml')).read()
excl = sorted(set(re.findall(r'<exclude>([^<]+)</exclude>', pom)))
reasons = [l.rstrip('\n').split('\t', 1) for l in open(os.path.join(base, 'build/excluded-reasons.txt')) if '\t' in l]
groups = {}
for e in excl:
    best = max((r for r in reasons if e.startswith(r[0])), key=lambda r: len(r[0]))
    groups.setdefault(best[1], []).append(e)
out = ['<!-- EXCLUDED-BEGIN: written by build/readme-excluded.py from pom.xml -->', '']
for reason in sorted(groups, key=lambda r: -len(groups[r])):
    out.append('**%s** (%d files):' % (reason, len(groups[reason])))
    out.append('')
    out.append('```')
    out.extend(groups[reason])
    out.append('```')
    out.append('')
out.append('<!-- EXCLUDED-END -->')
p = os.path.join(base, 'README.md')
text = open(p).read()
a, b = text.index('<!-- EXCLUDED-BEGIN'), text.index('<!-- EXCLUDED-END -->') + len('<!-- EXCLUDED-END -->')
open(p, 'w').write(text[:a] + '\n'.join(out) + text[b:])
